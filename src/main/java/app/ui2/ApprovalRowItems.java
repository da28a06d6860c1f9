/*
 * Renders one items-list row as a LinearLayout and reuses views across rebuilds. The scope's
 * holder keeps a list of created views and a cursor. Each call takes the view at the cursor and
 * advances it, and it creates and attaches a LinearLayout only when that slot is still empty. The
 * row is then centered vertically, padded with Dimens.toastPadding and filled with a
 * TitledColumnContent titled 审核应用 around a ScreenBuilder(5). Checked reflection exceptions are
 * rethrown unchanged.
 */
package app.ui2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.collections.ListUtilsKt;
import app.ui3.Dimens;
import core.EmptyResult;
import ui.group.ViewBuilderScope;
import function.IndexedKeySelector;
import internal.NullChecks;
import app.ui.ItemHolder;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import java.lang.reflect.Constructor;

public class ApprovalRowItems implements IndexedKeySelector {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            ViewBuilderScope scope = (ViewBuilderScope) obj;
            // The item itself is only null-checked. The row looks the same for every item.
            Object unused = obj2;
            NullChecks.checkParameter(scope, "$this$items");
            NullChecks.checkParameter(unused, "it");

            // Create the inner content lambda
            ScreenBuilder contentLambda = new ScreenBuilder(5);

            ItemHolder holder = scope.holder;
            Object row = ListUtilsKt.getOrNull(holder.items, holder.count);
            // The cursor advances even when a new view is created, so the next builder in the same
            // pass reads the next slot. Calls must come in the same order on every rebuild for a
            // slot to map to the same view.
            holder.count = holder.count + 1;

            if (row == null) {
                // Reflective construction can throw checked exceptions. The catch below rethrows
                // them.
                Constructor<?> ctor = LinearLayout.class.getConstructor(Context.class);
                Object obj3 = ctor.newInstance(scope.context());
                View v = (View) obj3;
                scope.parent.addView(v);

                ViewGroup.LayoutParams lp = v.getLayoutParams();
                // Params can be null when the parent assigns none. In that case the size is left
                // alone.
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                holder.items.add(obj3);
                // lastOf returns the view just appended, which is the one at the slot the cursor
                // pointed to.
                row = ListUtilsKt.lastOf(holder.items);
            }
            NullChecks.checkExpression(row, "require(...)");

            View rowView = (View) row;
            d_2.f0(rowView, 0, 2);
            LinearLayout layout = (LinearLayout) rowView;
            layout.setGravity(Gravity.CENTER_VERTICAL);
            Dimens.Companion.getClass();
            c_2.D(layout, Dimens.toastPadding);

            // Apply inner content
            c_2.j(layout, new TitledColumnContent(contentLambda, "审核应用"));

            return EmptyResult.INSTANCE;
        } catch (Throwable t) {
            // The original throwable type reaches the caller, checked or not.
            throw rethrowAsLambdaException(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowAsLambdaException(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
