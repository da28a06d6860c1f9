/*
 * Holds the current Activity and hands views their builder scopes. j and k fetch or make a scope
 * cached in a fixed tag on the view and run the block in it, so rebuilding a view reuses its scope
 * and state. The other helpers set padding or visibility or wrap one element in a list.
 */
package com.bumptech.glide;

/** Static helpers that the code calls on this name: the view library's helpers and a few small utilities. */
public class c_2 {

    /** The review-status store of the "我的" panel (MainScreenState.scope), filled by flow.LoadStateCollector. */
    public static data.state.ObservableValue A() {
        return flow.Source.observable;
    }

    // ---- the view library's helpers (see ui.group.ViewBuilderScope) ----

    /** The current Activity, set by MainActivity.onCreate. */
    public static android.app.Activity b;

    public static android.app.Activity s() {
        // Null until b has been set.
        return b;
    }

    /** Runs block as the content of a LinearLayout, in the scope cached in its tag. */
    public static void j(android.widget.LinearLayout v, kotlin.jvm.functions.Function1 block) {
        tagged(v, ui.group.GroupScope.class, () -> new ui.group.GroupScope<>(v)).content(block);
    }

    /** Runs block as the list content of a list view, in the ListBinder cached in its tag. */
    public static void k(container.ContentContainer v, kotlin.jvm.functions.Function1 block) {
        tagged(v, ui.adapter.ListBinder.class, () -> new ui.adapter.ListBinder(v, new ui.adapter.AdapterFactory(v)))
                .setContent(block);
    }

    /** The view's scope of that type cached in its tag -520093696, made and cached when there is none. */
    static <T> T tagged(android.view.View v, Class<T> type, java.util.function.Supplier<T> make) {
        // A tag of another type under this key is replaced, so a view keeps only one scope at a
        // time.
        Object tag = v.getTag(-520093696);
        if (type.isInstance(tag)) {
            return type.cast(tag);
        }
        T scope = make.get();
        v.setTag(-520093696, scope);
        return scope;
    }

    /** Sets the padding; a side whose mask bit (1 left, 2 top, 4 right, 8 bottom) is set keeps its padding. */
    public static void C(android.view.View v, int left, int top, int right, int bottom, int mask) {
        // Example: mask 5, that is 1 + 4, keeps the current left and right padding and sets only
        // top and bottom.
        v.setPadding((mask & 1) != 0 ? v.getPaddingLeft() : left, (mask & 2) != 0 ? v.getPaddingTop() : top,
                (mask & 4) != 0 ? v.getPaddingRight() : right, (mask & 8) != 0 ? v.getPaddingBottom() : bottom);
    }

    /** Sets the top and bottom padding. */
    public static void D(android.view.View v, int px) {
        v.setPadding(v.getPaddingLeft(), px, v.getPaddingRight(), px);
    }

    public static void w(android.view.View v, boolean gone) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        v.setVisibility(gone ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /** A one-element list (kotlin's listOf(element)). */
    public static java.util.List z(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
