/*
 * Calls the user server for the current user and for login, and each request carries the session
 * token and a Device header built from Build.BRAND and Build.BOARD. Both methods read the reply as
 * raw text and parse it as a JSON object with code, msg and data fields. They then wrap those
 * fields in a Response. The methods differ only in HTTP method, request body and how data is
 * decoded.
 */
package app.net2

import android.os.Build
import android.util.Log
import app.audit.UserInfo
import app.net.HttpClientHolder
import app.net.Response
import app.net.ServerConfig
import app.session.Session
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

object UserApi {
    suspend fun fetchSelf(): Response {
        // 通过 RequestBuilder 构建完整请求并添加 Header
        val resp = HttpClientHolder.client.request {
            url("${ServerConfig.USER_URL}/user/self")
            header("Token", Session.instance().token)
            header("Device", "${Build.BRAND}-${Build.BOARD}")
            method = HttpMethod.Get
            Log.d("NET", url.toString())
        }.body<String>()

        Log.d("NET", resp)

        // The cast throws ClassCastException when the body is valid JSON but not an object, such
        // as an array.
        val root = HttpClientHolder.json.parseToJsonElement(resp) as JsonObject

        // Both fields are required: a missing key fails on !!, and a code that is not an integer
        // fails in int.
        val code = root["code"]!!.jsonPrimitive.int
        val message = root["msg"]!!.jsonPrimitive.content
        val data = root["data"]
        // An absent data key and an explicit JSON null both give a Response with a null payload.
        if (data == null) {
            return Response(code, message, null)
        } else if (data is JsonPrimitive) {
            Log.d("NET", "Response data is JsonPrimitive")
            // Any primitive other than null, such as a string or number, ends in RuntimeException
            // here.
            if (data.jsonPrimitive == JsonNull) return Response(code, message, null)
            else throw RuntimeException()
        } else {
            // Objects are decoded as UserInfo, and data that does not fit its serializer throws.
            return Response(
                code,
                message,
                HttpClientHolder.json.decodeFromJsonElement(UserInfo.serializer().nullable, data)
            )
        }
    }

    suspend fun login(username: String, password: String): Response {

        val resp = HttpClientHolder.client.request {
            url("${ServerConfig.USER_URL}/user/login")
            header("Token", Session.instance().token)
            header("Device", "${Build.BRAND}-${Build.BOARD}")
            method = HttpMethod.Post

            contentType(ContentType.Application.FormUrlEncoded)

            // The credentials go as form fields in the body, while the token still goes in the
            // header.
            setBody(FormDataContent(Parameters.build {
                append("username", username)
                append("password", password)
            }))
            Log.d("NET", url.toString())
        }.body<String>()

        Log.d("NET", resp)

        val root = HttpClientHolder.json.parseToJsonElement(resp) as JsonObject

        val code = root["code"]!!.jsonPrimitive.int
        val message = root["msg"]!!.jsonPrimitive.content
        val data = root["data"]
        if (data == null) {
            return Response(code, message, null)
        } else if (data is JsonPrimitive) {
            Log.d("NET", "Response data is JsonPrimitive")
            // A non-null primitive becomes its text, so data 42 yields "42" and a string yields
            // its content unquoted.
            return if (data.jsonPrimitive == JsonNull) Response(
                code,
                message,
                null
            )
            else Response(
                code,
                message,
                data.jsonPrimitive.content
            )
        } else
            return Response(
                code,
                message,
                HttpClientHolder.json.decodeFromJsonElement(String.serializer().nullable, data)
            )
    }

}
