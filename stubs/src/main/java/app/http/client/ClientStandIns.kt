// Stand-ins for ktor-client's HttpResponse / HttpClientCall / HttpMessage, touched only by dead library copies in
// app/http/util/HttpUtilsKt.kt.
package app.http.client

import io.ktor.util.reflect.TypeInfo

interface ClientCall {
    suspend fun receive(info: TypeInfo): Any
}

interface ClientResponse {
    val call: ClientCall
    /**
     * One value per name here; ktor's Headers holds several, matching names case-insensitively.
     */
    val headers: Map<String, String>
}

interface HttpResponseParts {
    val messageHeaders: Map<String, String>
}
