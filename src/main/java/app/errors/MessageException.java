/*
 * Checked I/O exception carrying caller text; getMessage is overridden because
 * MalformedInputException otherwise reports only the input length, here 0.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.MalformedInputException;

public final class MessageException extends MalformedInputException {
    public final String message;

    public MessageException(String message) {
        super(0);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
