/*
 * Extends FileEncoder with a per-Options integer that picks the encode strategy.
 */
package app.engine;

public interface Encoder extends FileEncoder {
    int getEncodeStrategy(Options options);
}
