// ktor's StringValues and URLBuilder(String) under the names the dead library copies in app/http/util/HttpUtilsKt.kt
// use.
package app.http.message

typealias MessageHeaders = io.ktor.util.StringValues

typealias UrlBuilder = io.ktor.http.URLBuilder

/**
 * Each call builds a new builder from the url string, so callers never share one.
 */
fun UrlBuilder(url: String): UrlBuilder = io.ktor.http.URLBuilder(url)
