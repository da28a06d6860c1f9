package coroutine.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.collections.LambdaWrapper;
import app.collections.ListUtilsKt;
import app.main.MenuEntry;
import app.main.RunnableClickListener;
import app.ui.ItemHolder;
import app.view.helpers.ViewHelpers;
import functions.IndexedKeySelector;
import kotlin.Unit;
import runtime.Intrinsics;
import ui.group.ViewBuilderScope;

/**
 * Row lambda of the main menu (kind 10): one full-width row per MenuEntry, its body built by
 * LambdaWrapper(16, entry), a tap running the entry's onClick.
 */
public final class ItemAction implements IndexedKeySelector {
    public final int kind;

    public ItemAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The reflective constructor lookup declares checked exceptions; they are rethrown unchanged.
        try {
            ViewBuilderScope scope = (ViewBuilderScope) obj;
            MenuEntry entry = (MenuEntry) obj2;
            Intrinsics.checkNotNullParameter(scope, "$this$items");
            Intrinsics.checkNotNullParameter(entry, "entry");
            ItemHolder viewCache = scope.viewCache;
            // The cursor always advances, so the call order must stay the same across rebuilds.
            Object cachedView = ListUtilsKt.getOrNull(viewCache.items, viewCache.count++);
            if (cachedView == null) {
                ArrayList items = viewCache.items;
                View newView = (View) LinearLayout.class.getConstructor(Context.class).newInstance(scope.context());
                scope.container.addView(newView);
                ViewGroup.LayoutParams layoutParams = newView.getLayoutParams();
                if (layoutParams != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                }
                items.add(newView);
                cachedView = ListUtilsKt.last(items);
            }
            Intrinsics.checkNotNullExpressionValue(cachedView, "require(...)");
            View view = (View) cachedView;
            com.bumptech.glide.d_2.f0(view, 0, 2);
            LinearLayout row = (LinearLayout) view;
            // 16 is Gravity.CENTER_VERTICAL.
            row.setGravity(16);
            ViewHelpers.applyDefaultBackground(row);
            row.setOnClickListener(new RunnableClickListener(entry.onClick));
            com.bumptech.glide.c_2.j(row, new LambdaWrapper(16, entry));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
