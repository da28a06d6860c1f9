/*
 * Renders one list row that holds the status filter buttons, reusing a LinearLayout across
 * rebuilds. It takes the view at the holder's cursor and advances the cursor. It creates and
 * attaches a wrap-content LinearLayout only when that slot is empty. The row goes through d_2.f0
 * and through d_2.Y with a 4dp value, then FilterButtonsBuilder fills it using the same view
 * model.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.collections.ListUtilsKt;
import core.EmptyResult;
import ui.group.ViewBuilderScope;
import function.IndexedKeySelector;
import internal.NullChecks;
import app.ui.DisplayUtils;
import app.ui.ItemHolder;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import java.lang.reflect.Constructor;

public class ItemsRowBuilder implements IndexedKeySelector {
    public final AppViewModel callback;

    public ItemsRowBuilder(AppViewModel appViewModel) {
        this.callback = appViewModel;
    }

    @Override
    public final Object invoke(Object container, Object item) {
        try {
            ViewBuilderScope scope = (ViewBuilderScope) container;
            Object entry = item;
            NullChecks.checkParameter(scope, "$this$items");
            // The item is only null-checked and does not change the row.
            NullChecks.checkParameter(entry, "it");

            ItemHolder holder = scope.holder;
            Object child = ListUtilsKt.getOrNull(holder.items, holder.count);
            // The cursor advances on both paths, so the following builder gets the next slot.
            holder.count = holder.count + 1;
            if (child == null) {
                Context ctx = scope.context();
                Constructor ctor = LinearLayout.class.getConstructor(Context.class);
                Object newChild = ctor.newInstance(ctx);

                ViewGroup p = scope.parent;
                View v = (View) newChild;
                p.addView(v);

                ViewGroup.LayoutParams lp = v.getLayoutParams();
                if (lp != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, the value ApprovalRowItems spells
                    // out by name.
                    lp.width = -2;
                    lp.height = -2;
                }
                holder.items.add(newChild);
                // lastOf returns the view just appended.
                child = ListUtilsKt.lastOf(holder.items);
            }
            NullChecks.checkExpression(child, "require(...)");
            View layoutView = (View) child;
            d_2.f0(layoutView, 0, 2);
            d_2.Y(layoutView, 0, 0, 0, DisplayUtils.dpToPxRounded(4), 7);
            // The shared view model lets each filter button reset the filter shown by this row.
            c_2.j((LinearLayout) layoutView, new FilterButtonsBuilder(this.callback));

            return EmptyResult.INSTANCE;
        } catch (Throwable e) {
            // Reflection's checked exceptions reach the caller as thrown, not wrapped.
            throw rethrowAsLambdaException(e);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowAsLambdaException(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
