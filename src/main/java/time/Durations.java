/*
 * Turns a nanosecond count into whole milliseconds.
 */
package time;

/** kotlin.time.Duration's inWholeMilliseconds for a duration held as nanoseconds (CharUtils.toDuration). */
public final class Durations {
    public static final int FLAGS = 0;

    private Durations() {
    }

    public static long toMillis(long nanos) {
        // Integer division truncates toward zero: 1_500_000 ns gives 1 ms, and -1_500_000 ns gives
        // -1 ms.
        return nanos / 1_000_000L;
    }
}
