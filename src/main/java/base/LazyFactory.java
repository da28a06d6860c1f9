/*
 * Forwards to Kotlin, which returns the stack trace as printStackTrace would print it, causes
 * included.
 */
package base;

import kotlin.ExceptionsKt;

/** The name the code uses for Kotlin's exception helpers. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static String stackTraceToString(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
