// The name AuditApi and StatusApi use for ktor's URL parser: b() is URLBuilder.takeFrom.
package p0

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

object z_2 {
    @JvmStatic
    fun b(url: URLBuilder, urlString: String) {
        url.takeFrom(urlString)
    }
}
