/*
 * Contract for decoding data into a Resource at a target width and height; handles reports whether
 * the data can be decoded.
 */
package app.engine;

import app.load.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    Resource decode(Object data, int width, int height, Options options) throws IOException;

    boolean handles(Object data, Options options) throws IOException;
}
