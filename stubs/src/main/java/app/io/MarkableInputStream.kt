// Stand-in for Glide's RecyclableBufferedInputStream, touched only by dead library copies in
// app/http/util/HttpUtilsKt.kt.
package app.io

import app.common.ByteArrayPool
import java.io.BufferedInputStream
import java.io.InputStream

/**
 * pool is ignored and BufferedInputStream allocates its own buffer; Glide's stream takes its
 * buffer from the pool.
 */
class MarkableInputStream(input: InputStream, pool: ByteArrayPool) : BufferedInputStream(input)
