/*
 * Several names share one helper. getOrNull, elementAtOrNull and U all give null for an index
 * outside 0..size-1, such as index 3 of a three-item list, while last, lastOf, lastElement and Y
 * all throw on an empty list.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The list helpers of kotlin.collections.CollectionsKt under the names the code calls them by; each member
 * delegates to the real one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object elementAtOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object U(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOf(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastElement(List list) {
        return CollectionsKt.last(list);
    }

    public static Object Y(List list) {
        return CollectionsKt.last(list);
    }

    public static Object first(List list) {
        // Throws NoSuchElementException on an empty list; firstOrNull gives null instead.
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List toList(Collection collection) {
        return CollectionsKt.toList(collection);
    }

    public static List sortedWith(List list, Comparator comparator) {
        // Returns a new sorted list and leaves the argument as it was; equal items keep their
        // order.
        return CollectionsKt.sortedWith(list, comparator);
    }

    /** A copy of the list (toList). */
    public static List snapshot(List list) {
        // A new ArrayList of the same items, so later changes to either list do not reach the
        // other.
        return new ArrayList(list);
    }

    /** A copy of the list (toList). */
    public static List toItems(List list) {
        return new ArrayList(list);
    }
}
