/*
 * Gives the code short names for Kotlin's runtime null checks.
 */
package lang;

import kotlin.jvm.internal.Intrinsics;

/** The names the code uses for Kotlin's null checks of parameters and of values from Java. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        // Throws when a parameter is null, naming that parameter.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        // Throws when a value returned from Java is null, quoting the expression.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
