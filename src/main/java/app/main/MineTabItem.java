/*
 * Renders the personal-tab header item as a cached LinearLayout, vertically centered and padded.
 * It holds an ImageAndTextContent built from a fixed title, the shared MainScreenState and a
 * LambdaWrapper as its extra content. The layout is taken from the scope's view cache at the
 * current counter and is created only when that slot is empty.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.collections.ListUtilsKt;
import app.ui.ItemHolder;
import core.Empty;
import function.IndexedKeySelector;
import lang.NullChecks;
import ui.group.ViewBuilderScope;

public final class MineTabItem implements IndexedKeySelector {
    public final MainScreenState state;

    public MineTabItem(MainScreenState mainScreenState) {
        this.state = mainScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The reflective constructor lookup declares checked exceptions; they are rethrown unchanged.
        try {
            ViewBuilderScope scope = (ViewBuilderScope) obj;
            Object item = obj2;
            NullChecks.checkParameter(scope, "$this$items");
            NullChecks.checkParameter(item, "it");
            // A new factory and wrapper are built on every call, even when the cached view is
            // reused, and are passed down as the extra content.
            app.plugin.ComponentFactory componentFactory = new app.plugin.ComponentFactory(2);
            app.collections.LambdaWrapper lambdaWrapper = new app.collections.LambdaWrapper(17, componentFactory);
            ItemHolder viewCache = scope.viewCache;
            Object cachedView = ListUtilsKt.getOrNull(viewCache.items, viewCache.count++);
            if (cachedView == null) {
                ArrayList arrayList = viewCache.items;
                View newView = (View) LinearLayout.class.getConstructor(Context.class).newInstance(scope.context());
                scope.container.addView(newView);
                ViewGroup.LayoutParams layoutParams = newView.getLayoutParams();
                if (layoutParams != null) {
                    // -2 is WRAP_CONTENT for both dimensions, and it is applied only when addView
                    // gave the view layout params.
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                }
                arrayList.add(newView);
                cachedView = ListUtilsKt.last(arrayList);
            }
            NullChecks.checkValue(cachedView, "require(...)");
            View view = (View) cachedView;
            com.bumptech.glide.d_2.f0(view, 0, 2);
            LinearLayout linearLayout = (LinearLayout) view;
            // Gravity 16 is center_vertical. The orientation is never set here, so a new
            // LinearLayout keeps its horizontal default and places the avatar and column side by
            // side.
            linearLayout.setGravity(16);
            app.ui3.Dimens.INSTANCE.getClass();
            com.bumptech.glide.c_2.D(linearLayout, app.ui3.Dimens.toastPadding);
            // The title shows in bold because ImageAndTextContent passes it to BoldTextContent.
            com.bumptech.glide.c_2.j(linearLayout, new ImageAndTextContent(lambdaWrapper, "我的", this.state));
            return Empty.VALUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
