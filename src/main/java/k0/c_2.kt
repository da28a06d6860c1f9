// The name AuditApi and StatusApi use for ktor's HttpRequestBuilder; each member hands on to it.
package k0

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

class c_2 {
    val request = HttpRequestBuilder()

    /** url */
    val a: URLBuilder get() = request.url

    /** method = */
    fun b(method: HttpMethod) {
        request.method = method
    }

    /** body */
    var d: Any
        get() = request.body
        set(value) = request.setBody(value)

    /** bodyType = */
    @OptIn(InternalAPI::class)
    fun a(bodyType: TypeInfo?) {
        request.bodyType = bodyType
    }
}
