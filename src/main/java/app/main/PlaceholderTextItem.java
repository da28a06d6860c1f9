/*
 * Renders a list item as a centered, hint-colored text view showing a fixed work-in-progress
 * message. The view is taken from the scope's view cache at the current counter slot, and the
 * counter advances on every call. A new TextView is built through its Context constructor and
 * appended only when the slot is empty, so items must be built in the same order each time for
 * reuse to line up.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.collections.ListUtilsKt;
import app.ui.ItemHolder;
import core.Empty;
import function.IndexedKeySelector;
import lang.NullChecks;
import ui.group.ViewBuilderScope;

public final class PlaceholderTextItem implements IndexedKeySelector {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The reflective constructor lookup declares checked exceptions; they are rethrown unchanged.
        try {
            ViewBuilderScope scope = (ViewBuilderScope) obj;
            Object item = obj2;
            NullChecks.checkParameter(scope, "$this$items");
            NullChecks.checkParameter(item, "it");
            ItemHolder viewCache = scope.viewCache;
            Object cachedView = ListUtilsKt.getOrNull(viewCache.items, viewCache.count++);
            if (cachedView == null) {
                ArrayList arrayList = viewCache.items;
                View newView = (View) TextView.class.getConstructor(Context.class).newInstance(scope.context());
                scope.container.addView(newView);
                ViewGroup.LayoutParams layoutParams = newView.getLayoutParams();
                // -2 is WRAP_CONTENT, and this step is skipped when the container assigned no
                // params.
                if (layoutParams != null) {
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                }
                arrayList.add(newView);
                cachedView = ListUtilsKt.last(arrayList);
            }
            NullChecks.checkValue(cachedView, "require(...)");
            View view = (View) cachedView;
            com.bumptech.glide.d_2.e0(view, -1, -1);
            TextView textView = (TextView) view;
            // Gravity 17 is Gravity.CENTER, which centers the text both horizontally and
            // vertically inside the view.
            textView.setGravity(17);
            app.ui3.ThemeColors.INSTANCE.getClass();
            textView.setTextColor(app.ui3.ThemeColors.hintTextColor);
            com.bumptech.glide.d_2.h0(textView, "Work In Progress...");
            return Empty.VALUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception pass through as if it were unchecked. The method
     * never returns, and its return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
