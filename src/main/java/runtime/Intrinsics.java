/*
 * Gives LambdaWrapper short names for Kotlin's runtime null and equality checks. Each method is a
 * direct forward.
 */
package runtime;

/**
 * The name the code uses for Kotlin's null and equality checks; each member calls
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** checkNotNullParameter, under the name LambdaWrapper calls. */
    public static void checkParam(Object value, String name) {
        // Throws when value is null, naming the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNull, under the name LambdaWrapper calls. */
    public static void requireValue(Object value) {
        // Throws a NullPointerException when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue, under the name LambdaWrapper calls. */
    public static void requireResult(Object value, String expression) {
        // Throws when a Java result is null, quoting the expression.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual, under the name LambdaWrapper calls. */
    public static boolean sameValue(Object first, Object second) {
        // Compares null-safely: two nulls are equal, and otherwise the result is
        // first.equals(second).
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
