package app.plugin;

import kotlin.Unit;

import P0.i_2;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.http.util.HttpUtilsKt;

import app.values.AttributeStore;

import app.audit.TypeInfo;

import app.net.PluginInstaller;

import app.ui.DisplayUtils;

import app.ui2.ScreenBuilder;

import app.ui3.Dimens;

import ui.animation.PageStack;
import ui.animation.StackLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import container.ContentContainer;

import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * The value of kind decides what a() returns. Kinds 0, 2, 3 and 9 to 13 build or return a value. Kind 16
 * pushes a page, kind 17 shows a page, and any other kind closes the top page.
 */
public final class ComponentFactory implements O0.ViewClickHandler {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new AttributeStore();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new LinkedHashMap();
            case 9:
                return new ArrayList();
            // Kinds 9 and 10 each return a fresh, separate list on every call.
            case 10:
                return new ArrayList();
            case 11:
                return new ArrayListSerializer(TypeInfo.AppTag.Serializer.INSTANCE);
            case 12:
                return new ArrayListSerializer(TypeInfo.AppType.Serializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(TypeInfo.AppVerType.Serializer.INSTANCE);
            case 16:
                Object newInstance;
                try {
                    // Creates the PanelView by reflection using the context from c_2.s(). A reflective
                    // failure is rethrown unchanged.
                    newInstance = views.PanelView.class.getConstructor(Context.class).newInstance(c_2.s());
                } catch (ReflectiveOperationException e) {
                    // sneakyThrow never returns. The throw keyword only lets the compiler see that
                    // this branch ends here.
                    throw sneakyThrow(e);
                }
                i_2.d(newInstance, "newInstance(...)");
                View view6 = (View) newInstance;
                d_2.e0(view6, -1, -1);
                c_2.C(view6, Dimens.mediumPadding, 0, Dimens.mediumPadding, 0, 10);
                ContentContainer panel = (ContentContainer) view6;
                c_2.k(panel, new PluginInstaller(29));
                StackLayout stackLayout = PageStack.view;
                // PageStack.view must already be set before this runs. If it is null, i_2.h is
                // called here and the page is not added.
                if (stackLayout == null) {
                    i_2.h("view");
                    throw null;
                }
                stackLayout.addView(panel);
                // The page is added and flagged as animating before it is moved off-screen.
                stackLayout.interceptable = true;
                // Every page after the first slides in from the side.
                if (stackLayout.getChildCount() != 1) {
                    // Starts the new page one screen width to the right, so restoreViews can slide it
                    // into place. The first page is shown where it is, with no animation.
                    panel.setTranslationX(DisplayUtils.screenWidth());
                    stackLayout.restoreViews();
                }
                return Unit.INSTANCE;
            case 17:
                PageStack.push(HttpUtilsKt.createFrameLayout(new PluginInstaller(28)), new ScreenBuilder(4));
                return Unit.INSTANCE;
            default:
                StackLayout stack = PageStack.view;
                if (stack == null) {
                    i_2.h("view");
                    throw null;
                }
                stack.close(false);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // Generics are erased, so this cast is never checked. A checked exception therefore passes
        // through without being declared.
        throw (T) error;
    }
}
