/*
 * Static array helpers: copies that hand off to System.arraycopy, a first-element accessor that
 * throws on empty input, an index lookup that tolerates bad indexes, and a linear search that
 * handles null.
 */
package app.collections;

import java.util.NoSuchElementException;

import runtime.Intrinsics;

public abstract class ArraysKt extends com.bumptech.glide.d_2 {

    /**
     * Copies the source range [i2, i3) into bArr2 starting at i; for example i=1, i2=2, i3=5
     * copies bArr[2..4] into bArr2[1..3]. Only the source is null-checked here.
     */
    public static void copyBytes(byte[] bArr, byte[] bArr2, int i, int i2, int i3) {
        Intrinsics.checkParam(bArr, "<this>");
        System.arraycopy(bArr, i2, bArr2, i, i3 - i2);
    }

    public static void copyObjects(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        Intrinsics.checkParam(objArr, "<this>");
        Intrinsics.checkParam(objArr2, "destination");
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
    }

    public static Object first(Object[] objArr) {
        if (objArr.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return objArr[0];
    }

    public static Object getOrNull(Object[] objArr, int i) {
        // A negative or too-large index gives null, so a null result can also mean a stored null
        // element.
        return (i < 0 || i >= objArr.length) ? null : objArr[i];
    }

    public static int indexOf(Object[] objArr, Object obj) {
        Intrinsics.checkParam(objArr, "<this>");
        // Null is matched by identity and other values by equals on the argument; the first match
        // wins, and -1 means no match.
        if (obj == null) {
            int length = objArr.length;
            for (int i = 0; i < length; i++) {
                if (objArr[i] == null) {
                    return i;
                }
            }
            return -1;
        }
        int length2 = objArr.length;
        for (int i2 = 0; i2 < length2; i2++) {
            if (obj.equals(objArr[i2])) {
                return i2;
            }
        }
        return -1;
    }
}
