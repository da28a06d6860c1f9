// The name AuditApi and StatusApi use for ktor's HttpMethod constants: b is GET, c is POST.
package p0

import io.ktor.http.HttpMethod

object s_2 {
    val b = HttpMethod.Get
    val c = HttpMethod.Post
}
