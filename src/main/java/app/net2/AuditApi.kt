package app.net2

import android.os.Build
import android.util.Log
import app.auth.TokenStore
import app.audit.AuditAppInfo
import app.net.HttpClientHolder
import app.net.Response
import app.net.ServerConfig
import com.bumptech.glide.d_2
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import m0.j_2
import p0.o_2
import p0.s_2
import p0.x_2
import p0.z_2
import kotlin.reflect.typeOf

object AuditApi {


    suspend fun fetchAppList(
        page: Int,
        status: AuditAppInfo.Status? = null
    ): Response {
        val builder = k0.c_2()
        val url = builder.a
        z_2.b(url, "${ServerConfig.BASE_URL}/audit/app/list")
        d_2.V(builder, "Token", TokenStore.current().token)
        d_2.V(builder, "Device", Build.BRAND + '-' + Build.BOARD)
        builder.b(s_2.b)

        d_2.a0(builder, "page", page)
        if (status != null) d_2.a0(builder, "status", status.raw)

        Log.d("NET", url.toString())
        val response = j_2(builder, HttpClientHolder.client).c()
        val body = response.b().a(
            x0.a_2(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
        ) as String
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
                data = json.decodeFromJsonElement(
                    com.bumptech.glide.c_2.v(k1.c_2(AuditAppInfo.serializer())),
                    element
                )
            }
        }
        return Response(code, msg, data)
    }

    suspend fun reportOperation(
        id: Int,
        status: Int,
        reason: String,
    ): Response {
        val builder = k0.c_2()
        val url = builder.a
        z_2.b(url, "${ServerConfig.BASE_URL}/audit/app/operate")
        d_2.V(builder, "Token", TokenStore.current().token)
        d_2.V(builder, "Device", Build.BRAND + '-' + Build.BOARD)
        builder.b(s_2.c)

        // form encoded body
        val form = o_2(1)
        form.c("id", id.toString())
        form.c("status", status.toString())
        form.c("reason", reason)
        builder.d = e0.i_2(x_2(form.b))
        builder.a(null)

        Log.d("NET", url.toString())
        val response = j_2(builder, HttpClientHolder.client).c()
        val body = response.b().a(
            x0.a_2(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
        ) as String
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
                data = json.decodeFromJsonElement(
                    com.bumptech.glide.c_2.v(k1.r0_2.b),
                    element
                )
            }
        }
        return Response(code, msg, data)
    }

}
