// Stand-ins touched only by dead library copies in app/http/util/HttpUtilsKt.kt: Glide's ArrayPool and ktor's
// StringValuesBuilder.
package app.common

/**
 * Has no members, unlike Glide's ArrayPool with its get and put.
 */
class ByteArrayPool

open class StringValuesBuilder {
    val values: MutableMap<String, List<String>> = LinkedHashMap()

    operator fun set(name: String, values: List<String>) {
        this.values[name] = values
    }
}
