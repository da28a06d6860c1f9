/*
 * Wraps a content block: it runs the block, then adds a vertical LinearLayout that receives the
 * title through BoldTextContent, followed by a plain View. Views come from the scope's viewHolder
 * slots in a fixed order. Reflection creates a view only when its slot is still empty, so later
 * passes reuse the cached column and spacer.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import app.collections.ListUtilsKt;
import app.ui.ItemHolder;
import app.ui3.Dimens;

import kotlin.Unit;
import functions.KeySelector;
import kotlin.jvm.internal.Intrinsics;
import ui.group.LayoutScope;

import java.util.ArrayList;

public final class TitledColumnContent implements KeySelector {
    public final KeySelector $content;
    public final String $title;

    public TitledColumnContent(KeySelector keySelector, String str) {
        this.$content = keySelector;
        this.$title = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            LayoutScope layoutScope = (LayoutScope) obj;
            Intrinsics.checkNotNullParameter(layoutScope, "$this$content");
            // The wrapped content runs first, so any slots it takes come before the column's slots
            // on every pass.
            this.$content.invoke(layoutScope);
            ItemHolder itemHolder = layoutScope.viewHolder;
            Object orNull = ListUtilsKt.getOrNull(itemHolder.items, itemHolder.count);
            itemHolder.count++;
            ArrayList arrayList = itemHolder.items;
            ViewGroup viewGroup = layoutScope.container;
            // Null means the slot was never filled: the view is created by reflection, added to
            // the container with -2 for both layout dimensions, and cached.
            if (orNull == null) {
                Object newInstance = LinearLayout.class.getConstructor(Context.class).newInstance(layoutScope.context());
                viewGroup.addView((View) newInstance);
                ViewGroup.LayoutParams layoutParams = ((View) newInstance).getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                }
                arrayList.add(newInstance);
                orNull = ListUtilsKt.last(arrayList);
            }
            Intrinsics.checkNotNullExpressionValue(orNull, "require(...)");
            LinearLayout linearLayout = (LinearLayout) ((View) orNull);
            linearLayout.setOrientation(1);
            // The column is attached to the scope before its gravity and its BoldTextContent
            // children are set.
            LayoutScope.attachView(linearLayout);
            linearLayout.setGravity(1);
            c_2.j(linearLayout, new BoldTextContent(this.$title));
            // The spacer takes the next slot after the column, so a cached spacer and the cached
            // column stay apart only while this order holds.
            Object orNull2 = ListUtilsKt.getOrNull(arrayList, itemHolder.count);
            itemHolder.count++;
            if (orNull2 == null) {
                Object newInstance2 = View.class.getConstructor(Context.class).newInstance(layoutScope.context());
                viewGroup.addView((View) newInstance2);
                ViewGroup.LayoutParams layoutParams2 = ((View) newInstance2).getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.width = -2;
                    layoutParams2.height = -2;
                }
                arrayList.add(newInstance2);
                orNull2 = ListUtilsKt.last(arrayList);
            }
            Intrinsics.checkNotNullExpressionValue(orNull2, "require(...)");
            View view = (View) orNull2;
            Dimens.instance.getClass();
            // Dimens.toolbarHeight is read on each pass and passed as both arguments.
            d_2.e0(view, Dimens.toolbarHeight, Dimens.toolbarHeight);
            Unit unit = Unit.INSTANCE;
            return unit;
        } catch (ReflectiveOperationException exception) {
            // Failures from either reflective view constructor are rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows the reflection failure unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
