/*
 * Unchecked exception whose non-null message is also kept in the public message field.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends RuntimeException {
    public final String message;

    public ApiException(int i, String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "msg");
        this.message = str;
    }
}
