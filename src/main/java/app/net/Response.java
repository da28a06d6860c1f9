/*
 * Immutable API reply with an int code, a non-null message and optional data. equals compares all
 * three fields, and hashCode is built from the same three.
 */
package app.net;

import util.Hashing;

import runtime.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Response {
    public final Object data;
    public final String message;
    public final int code;

    /**
     * Bit value 4 of the mask drops obj and stores null data: mask 4 gives null data whatever obj
     * is, while mask 0 keeps obj.
     */
    public Response(int i, String str, Object obj, int i2, ConstructorMarker marker) {
        this(i, str, (i2 & 4) != 0 ? null : obj);
    }

    public Response(int i, String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "msg");
        this.code = i;
        this.message = str;
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Response)) {
            return false;
        }
        Response response = (Response) obj;
        if (this.code != response.code) {
            return false;
        }
        return Intrinsics.areEqual(this.message, response.message) && Intrinsics.areEqual(this.data, response.data);
    }

    @Override
    public final int hashCode() {
        // Hashing.combine mixes code * 31 with the message. The data hash is added last, counting
        // 0 for null data, so responses that are equal hash alike.
        int hash = Hashing.combine(this.code * 31, 31, this.message);
        Object obj = this.data;
        return hash + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        // The message field is labelled msg in this text.
        return "Response(code=" + this.code + ", msg=" + this.message + ", data=" + this.data + ")";
    }
}
