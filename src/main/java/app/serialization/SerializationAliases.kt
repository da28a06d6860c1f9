// kotlinx-serialization's Decoder and JsonEncoder under the names the dead copies in app/http/util/HttpUtilsKt.kt use.
package app.serialization

typealias Decoder = kotlinx.serialization.encoding.Decoder
