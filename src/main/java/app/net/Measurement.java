/*
 * Mutable holder for a nullable Long total, a float ratio and a long millis.
 */
package app.net;

public final class Measurement implements net.MeasurementBase {
    public Long total;
    public float ratio;
    public long millis;
}
