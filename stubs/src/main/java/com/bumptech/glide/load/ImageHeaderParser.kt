// Stand-in for Glide's ImageHeaderParser (Glide cannot be had here): only the members the dead Glide copies in
// app/http/util/HttpUtilsKt.kt call.
package com.bumptech.glide.load

import app.common.ByteArrayPool
import java.io.InputStream
import java.nio.ByteBuffer

interface ImageHeaderParser {
    /**
     * Only UNKNOWN here; Glide's ImageType also names GIF, JPEG, PNG, WEBP and others.
     */
    enum class ImageType { UNKNOWN }

    fun getOrientation(input: InputStream, pool: ByteArrayPool): Int
    fun getTypeFromStream(input: InputStream): ImageType
    fun getTypeFromBuffer(buffer: ByteBuffer): ImageType
}
