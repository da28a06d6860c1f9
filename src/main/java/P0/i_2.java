/*
 * Static forwards to Kotlin's runtime checks, so Java code can call them by these short names;
 * each returns or throws just as the Kotlin helper does.
 */
package P0;

import kotlin.jvm.internal.Intrinsics;

/** The short name the code uses for Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics). */
public final class i_2 {
    private i_2() {
    }

    /** checkNotNullParameter */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        // True when both are null; a null first with a non-null second gives false.
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException */
    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
