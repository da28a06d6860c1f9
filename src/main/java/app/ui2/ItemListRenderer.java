/*
 * On each pass, compares the current item count of an AppViewModel with the count remembered from
 * the previous pass, and starts a load when the count is new or has changed. It then reuses or
 * creates a FrameLayout and passes it the loading flag read through the scope. Slots are taken by
 * position from the scope's itemHolder and viewHolder, so these steps must run in the same order
 * on every pass.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import app.collections.ListUtilsKt;
import app.ui.ItemHolder;

import kotlin.Unit;
import functions.IndexedKeySelector;
import kotlin.jvm.internal.Intrinsics;
import ui.group.ViewBuilderScope;

import java.util.ArrayList;

public class ItemListRenderer implements IndexedKeySelector {
    public final AppViewModel $viewModel;

    public ItemListRenderer(AppViewModel appViewModel) {
        this.$viewModel = appViewModel;
    }

    @Override // functions.IndexedKeySelector
    public final Object invoke(Object obj, Object obj2) {
        try {
            ViewBuilderScope viewBuilderScope = (ViewBuilderScope) obj;
            Unit it = (Unit) obj2;
            Intrinsics.checkNotNullParameter(viewBuilderScope, "$this$items");
            Intrinsics.checkNotNullParameter(it, "it");
            final AppViewModel appViewModel = this.$viewModel;
            final Integer valueOf = Integer.valueOf(appViewModel.items.items.size());
            ItemHolder itemHolder = viewBuilderScope.itemHolder;
            // Takes the value slot at the cursor and advances the cursor; null means this is the
            // first pass at this position.
            Object orNull = ListUtilsKt.getOrNull(itemHolder.items, itemHolder.count);
            itemHolder.count++;
            ArrayList arrayList = itemHolder.items;
            Object obj3 = orNull;
            // First pass: start a load and remember the count. obj3 then equals valueOf, so the
            // check below does not start a second load.
            if (orNull == null) {
                appViewModel.startJob();
                arrayList.add(valueOf);
                obj3 = ListUtilsKt.last(arrayList);
            }
            // Later passes: a remembered 20 against a current 40 restarts the load and stores 40
            // in the same slot, at count - 1 because the cursor was already advanced.
            if (!Intrinsics.areEqual(obj3, valueOf)) {
                appViewModel.startJob();
                arrayList.set(itemHolder.count - 1, valueOf);
            }
            ItemHolder itemHolder2 = viewBuilderScope.viewHolder;
            Object orNull2 = ListUtilsKt.getOrNull(itemHolder2.items, itemHolder2.count);
            itemHolder2.count++;
            if (orNull2 == null) {
                ArrayList arrayList2 = itemHolder2.items;
                // Created by reflection, added to the container, given -2 for both layout
                // dimensions and cached in the view slot for reuse.
                Object newInstance = FrameLayout.class.getConstructor(Context.class).newInstance(viewBuilderScope.context());
                viewBuilderScope.container.addView((View) newInstance);
                ViewGroup.LayoutParams layoutParams = ((View) newInstance).getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                }
                arrayList2.add(newInstance);
                orNull2 = ListUtilsKt.last(arrayList2);
            }
            Intrinsics.checkNotNullExpressionValue(orNull2, "require(...)");
            View view = (View) orNull2;
            final Boolean bool = (Boolean) viewBuilderScope.read(appViewModel.loading);
            c_2.w(view, bool);
            d_2.f0(view, 0, 2);
            d_2.K((FrameLayout) view, CenterGravityLambda.INSTANCE);
            Unit unit = Unit.INSTANCE;
            return unit;
        } catch (ReflectiveOperationException exception) {
            throw sneakyThrow(exception);
        }
    }

    // Rethrows the reflection failure unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
