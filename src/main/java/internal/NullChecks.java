/*
 * Gives the audit screens short names for Kotlin's runtime null checks. Each method only forwards
 * to Intrinsics.
 */
package internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the names the audit screens use; they delegate to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        // Throws when value is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        // Throws when a value obtained from Java is null, quoting the expression.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException for the named lateinit property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
