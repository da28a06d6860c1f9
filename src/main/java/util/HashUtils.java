/*
 * Forwards all three arguments to Hashing.combine, so a null value throws there too.
 */
package util;

/** Another name for {@link Hashing#combine}. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(int acc, int mul, Object value) {
        return Hashing.combine(acc, mul, value);
    }
}
