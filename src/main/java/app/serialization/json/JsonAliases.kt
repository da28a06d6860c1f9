// kotlinx-serialization-json's JsonEncoder under the name the dead copies in app/http/util/HttpUtilsKt.kt use.
package app.serialization.json

typealias JsonEncoder = kotlinx.serialization.json.JsonEncoder
