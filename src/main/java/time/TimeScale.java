/*
 * Gives each time unit its length in nanoseconds.
 */
package time;

/** kotlin.time.DurationUnit under the name the page stack uses; only seconds are used. */
public enum TimeScale {
    /**
     * One second is 1_000_000_000 ns.
     */
    SECONDS(1_000_000_000L);

    public final long nanos;

    TimeScale(long nanos) {
        this.nanos = nanos;
    }
}
