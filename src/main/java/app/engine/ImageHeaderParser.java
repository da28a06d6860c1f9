/*
 * Contract for reading an image's type and its orientation from either an InputStream or a
 * ByteBuffer. The orientation methods also receive an ArrayPool, and every method may throw
 * IOException.
 */
package app.engine;

import app.pool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    int getOrientationFromBuffer(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException;
    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;
    ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException;
    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;
}
