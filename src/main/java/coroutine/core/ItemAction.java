/*
 * Builds one tappable main-menu row for a MenuEntry when a list scope calls it with the scope and
 * the entry. The row comes from ViewHelpers.linearLayout, which reuses or creates it in the scope.
 * LambdaWrapper(16, entry) fills the row's body, and then the row gets the default background. The
 * entry's onClick runnable becomes the click listener. Every Throwable is passed on unchanged, so
 * the checked exceptions of the reflective layout lookup reach the caller without being wrapped.
 */
package coroutine.core;

import android.widget.LinearLayout;

import app.collections.LambdaWrapper;
import app.main.MenuEntry;
import app.main.RunnableClickListener;
import app.view.helpers.ViewHelpers;
import functions.IndexedKeySelector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.group.LayoutScope;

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
        // linearLayout declares the checked exceptions of its reflective constructor lookup; they are rethrown unchanged.
        try {
            // The list scope passes untyped arguments, so arguments of the wrong type fail here
            // with a ClassCastException.
            LayoutScope scope = (LayoutScope) obj;
            MenuEntry entry = (MenuEntry) obj2;
            // The names match what a Kotlin lambda with receiver reports, so a null fails with the
            // same message Kotlin code would give.
            Intrinsics.checkNotNullParameter(scope, "$this$items");
            Intrinsics.checkNotNullParameter(entry, "entry");
            // A reused or new row, centred vertically, its body built by LambdaWrapper(16, entry).
            LinearLayout row = ViewHelpers.linearLayout(scope, new LambdaWrapper(16, entry));
            com.bumptech.glide.d_2.f0(row, 0, 2);
            ViewHelpers.applyDefaultBackground(row);
            // A tap runs the entry's own onClick through the listener wrapper, so the row holds no
            // menu logic itself.
            row.setOnClickListener(new RunnableClickListener(entry.onClick));
            // Returns Unit because the Kotlin caller expects a Function2 result.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original object, so callers see the same exception type rather than a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast never checks anything and any Throwable, checked or
        // not, is thrown as is; the RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
