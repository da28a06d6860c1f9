// Stand-ins for ktor-http's URLBuilder, ContentType, header and URL-codec internals, touched only by dead library
// copies in app/http/util/HttpUtilsKt.kt; Header and HeaderValues(Impl) are the real ktor classes.
package app.http.model

import app.common.StringValuesBuilder

typealias Header = io.ktor.http.HeaderValueParam
typealias HeaderValues = io.ktor.http.Parameters
typealias HeaderValuesImpl = io.ktor.http.ParametersImpl

interface HeaderList {
    fun names(): Set<String>
    fun values(name: String): List<String>?
}

/**
 * size is ignored and names are case-sensitive here, unlike ktor's HeadersBuilder.
 */
class HeadersBuilder(size: Int) : StringValuesBuilder() {
    fun entries() = values.entries
}

class UrlComponents(val scheme: String, val defaultPort: Int)

class HttpUrlBuilder(private val components: UrlComponents) {
    var pathSegments: List<String> = emptyList()
    var username: String? = null
    var password: String? = null
    var host = ""
    var port = 0
    var fragment = ""
    var hasTrailingQuestionMark = false
    val encodedQueryParameters = HeadersBuilder(0)

    fun components() = components
}

class MediaType(val type: String, val subtype: String, val suffix: String?, val parameters: List<Header>) {
    operator fun get(name: String): String? = parameters.firstOrNull { it.name.equals(name, true) }?.value

    companion object {
        /** Parses a Content-Type value with ktor's ContentType.parse. */
        fun parse(value: String): MediaType = io.ktor.http.ContentType.parse(value).let {
            MediaType(it.contentType, it.contentSubtype, null, it.parameters)
        }
    }
}

object UrlCodec {
    /**
     * Returns the whole string unchanged, ignoring start, end and flags; ktor decodes the percent
     * escapes in that range.
     */
    fun decode(value: String, start: Int, end: Int, flags: Int): String = value
}

object UrlPaths {
    val ROOT_PATH = listOf("")
}
