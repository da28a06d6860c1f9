/*
 * Adds the value's hashCode to the accumulator, then multiplies, e.g. (1 + 5) * 31 = 186; a null
 * value throws, and int overflow wraps.
 */
package util;

/** The step of a data class hashCode shared by the beans: adds the value's hash, then multiplies. */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int acc, int mul, Object value) {
        return (acc + value.hashCode()) * mul;
    }
}
