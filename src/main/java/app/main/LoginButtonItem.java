/*
 * Renders a list item as a PanelView whose content comes from a LambdaWrapper tied to a
 * MainScreenState. The builder scope's two caches are used side by side: stateCache keeps the
 * MainScreenState so the same instance survives repeated builds, and viewCache keeps the panel
 * view. Each cache has its own counter, read at the current slot and then advanced, so both rely
 * on items being built in the same order.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.collections.ListUtilsKt;
import app.ui.ItemHolder;
import container.ContentContainer;
import core.Empty;
import function.IndexedKeySelector;
import lang.NullChecks;
import ui.group.ViewBuilderScope;
import views.PanelView;

public final class LoginButtonItem implements IndexedKeySelector {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The reflective constructor lookup declares checked exceptions; they are rethrown unchanged.
        try {
            ViewBuilderScope scope = (ViewBuilderScope) obj;
            Object item = obj2;
            NullChecks.checkParameter(scope, "$this$items");
            NullChecks.checkParameter(item, "it");
            ItemHolder stateCache = scope.stateCache;
            // A new MainScreenState is created and passed with the scope to d_2.F only when this
            // slot is empty. Later builds reuse the stored instance without making that call.
            Object cachedState = ListUtilsKt.getOrNull(stateCache.items, stateCache.count++);
            if (cachedState == null) {
                ArrayList arrayList = stateCache.items;
                MainScreenState mainScreenState = new MainScreenState();
                com.bumptech.glide.d_2.F(mainScreenState, scope);
                arrayList.add(mainScreenState);
                cachedState = ListUtilsKt.last(arrayList);
            }
            MainScreenState mainScreenState2 = (MainScreenState) cachedState;
            ItemHolder viewCache = scope.viewCache;
            Object cachedView = ListUtilsKt.getOrNull(viewCache.items, viewCache.count++);
            if (cachedView == null) {
                ArrayList arrayList2 = viewCache.items;
                // The panel is created reflectively through its Context constructor, like the
                // views in the other builders.
                View newView = (View) PanelView.class.getConstructor(Context.class).newInstance(scope.context());
                scope.container.addView(newView);
                ViewGroup.LayoutParams layoutParams = newView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                }
                arrayList2.add(newView);
                cachedView = ListUtilsKt.last(arrayList2);
            }
            NullChecks.checkValue(cachedView, "require(...)");
            View view = (View) cachedView;
            com.bumptech.glide.d_2.e0(view, -1, -1);
            app.ui3.Dimens.INSTANCE.getClass();
            com.bumptech.glide.c_2.C(view, app.ui3.Dimens.mediumPadding, 0, app.ui3.Dimens.mediumPadding, 0, 10);
            // The cast requires PanelView to be a ContentContainer. The wrapper gets the cached
            // state, so the content sees the same state object on every build.
            ContentContainer contentContainer = (ContentContainer) view;
            com.bumptech.glide.c_2.k(contentContainer, new app.collections.LambdaWrapper(15, mainScreenState2));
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
