/*
 * Builds a titled block. It first runs the given content in the caller's scope, then adds a
 * vertical, horizontally centered LinearLayout holding a bold title, then a spacer view. Both
 * views come from the holder's cursor, so they take two consecutive slots after those the content
 * used. They are created and attached only when those slots are still empty. The spacer goes
 * through d_2.e0 with Dimens.toolbarHeight. The order of the three steps must stay fixed so that
 * slots map to the same views on every rebuild.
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
import ui.group.LayoutScope;
import function.KeySelector;
import internal.NullChecks;
import app.ui.ItemHolder;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public final class VerticalRowBlock implements KeySelector {
    public final KeySelector content;
    public final String title;

    public VerticalRowBlock(KeySelector content, String str) {
        this.content = content;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            LayoutScope scope = (LayoutScope) obj;
            NullChecks.checkParameter(scope, "$this$content");
            KeySelector keySelector = this.content;
            // The content runs first and in the same scope, so its views take the earlier slots
            // and sit before the title block in the parent.
            keySelector.invoke(scope);

            ItemHolder holder = scope.holder;
            Object item = ListUtilsKt.getOrNull(holder.items, holder.count);
            // The cursor advances on both paths, so the spacer below reads the slot after this
            // one.
            holder.count = holder.count + 1;
            // items and container are used for both the title layout and the spacer.
            ArrayList<Object> items = holder.items;
            ViewGroup container = scope.parent;
            if (item == null) {
                Context ctx = scope.context();

                Constructor<?> c = LinearLayout.class.getConstructor(Context.class);
                Object obj2 = c.newInstance(new Object[]{ctx});

                View view = (View) obj2;
                container.addView(view);

                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp != null) {
                    // Both sizes are WRAP_CONTENT (-2) when the parent provides params.
                    lp.width = -2;
                    lp.height = -2;
                }
                items.add(obj2);
                item = ListUtilsKt.lastOf(items);
            }
            NullChecks.checkExpression(item, "require(...)");

            View rowView = (View) item;
            LinearLayout layout = (LinearLayout) rowView;
            layout.setOrientation(LinearLayout.VERTICAL);
            LayoutScope.wrapContent(layout);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            // 标题
            String titleText = this.title;
            // The title is built inside the new layout, not in the caller's scope, so it does not
            // use the outer holder's slots.
            c_2.j(layout, new BoldTitleAction(titleText));

            // Second slot: the spacer follows the title block as a sibling in the same parent, not
            // inside it.
            Object spacer = ListUtilsKt.getOrNull(items, holder.count);
            holder.count = holder.count + 1;

            if (spacer == null) {
                Context ctx = scope.context();
                // A plain View has no content, so its size alone sets the gap.
                Constructor<?> c = View.class.getConstructor(Context.class);
                Object obj2 = c.newInstance(new Object[]{ctx});

                View spacerView = (View) obj2;
                container.addView(spacerView);

                ViewGroup.LayoutParams lp = spacerView.getLayoutParams();
                if (lp != null) {
                    lp.width = -2;
                    lp.height = -2;
                }
                items.add(obj2);
                spacer = ListUtilsKt.lastOf(items);
            }
            NullChecks.checkExpression(spacer, "require(...)");

            View spacerView = (View) spacer;
            Dimens.Companion.getClass();
            int h = Dimens.toolbarHeight;

            // toolbarHeight is passed as both size arguments.
            d_2.e0(spacerView, h, h);
            return EmptyResult.INSTANCE;
        } catch (Throwable e) {
            // Reflection's checked exceptions propagate with their original type.
            throw rethrowAsLambdaException(e);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowAsLambdaException(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
