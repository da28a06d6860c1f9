/*
 * Same call as ArrayUtilsKt.listOf under another class name; the private constructor stops
 * instances.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * listOf under the name the home list uses; the real one is kotlin.collections.CollectionsKt.listOf.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
