/*
 * Reads two info resources from the server, the current status and the types, each with a bodiless
 * GET. Both calls send the token from TokenStore and a brand-board device header, log the URL and
 * the raw body, and split the JSON reply into code, msg and data. Data is decoded into a single
 * StatusInfo or TypeInfo, or left null. The two methods share no state beyond the shared client
 * and its Json instance.
 */
package app.net2

import android.os.Build
import android.util.Log
import app.auth.TokenStore
import app.audit.StatusInfo
import app.audit.TypeInfo
import app.net.HttpClientHolder
import app.net.Response
import app.net.ServerConfig
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

object StatusApi {

    /**
     * Takes no parameters, so the URL alone selects the resource.
     */
    suspend fun fetchStatus(): Response {
        val builder = HttpRequestBuilder()
        val url = builder.url
        url.takeFrom("${ServerConfig.BASE_URL}/info/status")
        // A token that has been replaced is picked up here on the next call, because nothing is
        // cached between calls.
        builder.header("Token", TokenStore.current().token)
        builder.header("Device", Build.BRAND + '-' + Build.BOARD)
        builder.method = HttpMethod.Get

        Log.d("NET", url.toString())
        val response = HttpStatement(builder, HttpClientHolder.client).execute()
        val body = response.body<String>()
        Log.d("NET", body)

        val json = HttpClientHolder.json
        // A reply that is not an object, or that lacks code or msg, throws instead of returning a
        // Response.
        val root = json.parseToJsonElement(body) as JsonObject
        val code = root["code"]!!.jsonPrimitive.int
        val msg = root["msg"]!!.jsonPrimitive.content
        val element = root["data"]
        var data: Any? = null
        // A missing data key or a JSON null gives null data, and a non-null primitive throws
        // RuntimeException.
        if (element != null) {
            if (element is JsonPrimitive) {
                Log.d("NET", "Response data is JsonPrimitive")
                if (element.jsonPrimitive != JsonNull) throw RuntimeException()
            } else {
                data = json.decodeFromJsonElement(
                    StatusInfo.serializer().nullable,
                    element
                )
            }
        }
        return Response(code, msg, data)
    }

    /**
     * Works like fetchStatus but reads the types resource.
     */
    suspend fun fetchTypes(): Response {
        val builder = HttpRequestBuilder()
        val url = builder.url
        url.takeFrom("${ServerConfig.BASE_URL}/info/types")
        builder.header("Token", TokenStore.current().token)
        builder.header("Device", Build.BRAND + '-' + Build.BOARD)
        builder.method = HttpMethod.Get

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
                // Data is decoded as one TypeInfo, not as a list.
                data = json.decodeFromJsonElement(
                    TypeInfo.serializer().nullable,
                    element
                )
            }
        }
        return Response(code, msg, data)
    }


}
