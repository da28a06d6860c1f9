/*
 * A static forwarder that keeps the array's element order; the private constructor stops
 * instances.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** listOf under the name PluginInstaller uses; the real one is kotlin.collections.CollectionsKt.listOf. */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
