/*
 * Renders one list item as a LinearLayout whose children ProfileContent fills for the shared
 * MainScreenState. The layout is reused across builds through the scope's view cache. The slot at
 * the current counter is read, and the counter advances either way. A new view is created only
 * when that slot is empty, so reuse depends on items being built in the same order each time.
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

public final class CenteredColumnItem implements IndexedKeySelector {
    public final MainScreenState state;

    public CenteredColumnItem(MainScreenState mainScreenState) {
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
            ItemHolder viewCache = scope.viewCache;
            // The post-increment means this call owns slot count, and the next builder in the same
            // scope reads the following slot.
            Object cachedView = ListUtilsKt.getOrNull(viewCache.items, viewCache.count++);
            if (cachedView == null) {
                ArrayList arrayList = viewCache.items;
                View newView = (View) LinearLayout.class.getConstructor(Context.class).newInstance(scope.context());
                scope.container.addView(newView);
                ViewGroup.LayoutParams layoutParams = newView.getLayoutParams();
                if (layoutParams != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and these params exist only if
                    // the container assigned them during addView.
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
            // Gravity 1 centers the children horizontally, and orientation 1 stacks them
            // vertically.
            linearLayout.setGravity(1);
            linearLayout.setOrientation(1);
            com.bumptech.glide.c_2.j(linearLayout, new ProfileContent(this.state));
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
