/*
 * Wraps the server's audit endpoints: one lists apps page by page and one posts a decision about a
 * single app. Each call builds a Ktor request by hand with a token header and a device header,
 * runs it on the shared client, and logs the URL and the raw body. It then splits the JSON reply
 * into code, msg and data and returns them as a Response. Only the serializer for data differs
 * between the two calls. TokenStore must already hold a current token, since both calls read it.
 */
package app.net2

import android.os.Build
import android.util.Log
import app.auth.TokenStore
import app.audit.AuditAppInfo
import app.net.HttpClientHolder
import app.net.Response
import app.net.ServerConfig
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.takeFrom
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

object AuditApi {


    /**
     * Sends a GET with the page number and an optional status filter, and decodes data as a list
     * of AuditAppInfo, or null.
     */
    suspend fun fetchAppList(
        page: Int,
        status: AuditAppInfo.Status? = null
    ): Response {
        val builder = HttpRequestBuilder()
        val url = builder.url
        url.takeFrom("${ServerConfig.BASE_URL}/audit/app/list")
        // The token is read again on every call, so a token replaced in TokenStore is used from
        // the next request on.
        builder.header("Token", TokenStore.current().token)
        // The device value joins brand and board with a dash, so brand "x" and board "y" give
        // "x-y".
        builder.header("Device", Build.BRAND + '-' + Build.BOARD)
        builder.method = HttpMethod.Get

        builder.parameter("page", page)
        // With no status, only page goes into the query string, for example page=2; otherwise the
        // status's raw value is sent as well.
        if (status != null) builder.parameter("status", status.raw)

        Log.d("NET", url.toString())
        val response = HttpStatement(builder, HttpClientHolder.client).execute()
        // The whole body is read as text so it can be logged before parsing; a body that is not
        // JSON fails in parseToJsonElement.
        val body = response.body<String>()
        Log.d("NET", body)

        val json = HttpClientHolder.json
        // This throws if the top level is not an object, if code or msg is missing, or if code is
        // not an integer.
        val root = json.parseToJsonElement(body) as JsonObject
        val code = root["code"]!!.jsonPrimitive.int
        val msg = root["msg"]!!.jsonPrimitive.content
        val element = root["data"]
        var data: Any? = null
        // A missing data key or a JSON null leaves data null, and any other primitive such as
        // "data": 5 throws; only objects and arrays reach the decoder.
        if (element != null) {
            if (element is JsonPrimitive) {
                Log.d("NET", "Response data is JsonPrimitive")
                if (element.jsonPrimitive != JsonNull) throw RuntimeException()
            } else {
                data = json.decodeFromJsonElement(
                    ListSerializer(AuditAppInfo.serializer()).nullable,
                    element
                )
            }
        }
        return Response(code, msg, data)
    }

    /**
     * Posts a decision on one app as form fields and expects no payload in data.
     */
    suspend fun reportOperation(
        id: Int,
        status: Int,
        reason: String,
    ): Response {
        val builder = HttpRequestBuilder()
        val url = builder.url
        url.takeFrom("${ServerConfig.BASE_URL}/audit/app/operate")
        builder.header("Token", TokenStore.current().token)
        builder.header("Device", Build.BRAND + '-' + Build.BOARD)
        builder.method = HttpMethod.Post

        // form encoded body
        val form = ParametersBuilder(1)
        form.append("id", id.toString())
        form.append("status", status.toString())
        form.append("reason", reason)
        // The form is URL-encoded, so id 7, status 2 and reason "ok" go out as
        // id=7&status=2&reason=ok.
        builder.setBody(FormDataContent(form.build()))

        Log.d("NET", url.toString())
        val response = HttpStatement(builder, HttpClientHolder.client).execute()
        val body = response.body<String>()
        Log.d("NET", body)

        val json = HttpClientHolder.json
        val root = json.parseToJsonElement(body) as JsonObject
        val code = root["code"]!!.jsonPrimitive.int
        val msg = root["msg"]!!.jsonPrimitive.content
        val element = root["data"]
        var data: Any? = null
        if (element != null) {
            if (element is JsonPrimitive) {
                Log.d("NET", "Response data is JsonPrimitive")
                if (element.jsonPrimitive != JsonNull) throw RuntimeException()
            } else {
                // The Unit serializer expects data to be an empty object, so a reply with content
                // in data fails here rather than being returned.
                data = json.decodeFromJsonElement(
                    Unit.serializer().nullable,
                    element
                )
            }
        }
        return Response(code, msg, data)
    }

}
