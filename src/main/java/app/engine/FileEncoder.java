/*
 * Contract for writing data to a file under the given Options, returning whether it succeeded.
 */
package app.engine;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
