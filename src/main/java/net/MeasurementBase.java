package net;

/**
 * What the download progress label is handed: the Measurement of a running download.
 */
public interface MeasurementBase {
}
