// The name AuditApi and StatusApi use for ktor's HttpStatement; c() is execute(), the response's b() its call and the
// call's a() bodyNullable().
package m0

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo
import k0.c_2

class j_2(private val builder: c_2, private val client: HttpClient) {
    suspend fun c(): Response = Response(HttpStatement(builder.request, client).execute())

    class Response(val response: HttpResponse) {
        fun b(): Call = Call(response.call)
    }

    class Call(val call: HttpClientCall) {
        suspend fun a(type: TypeInfo): Any? = call.bodyNullable(type)
    }
}
