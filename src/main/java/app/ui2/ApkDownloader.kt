/*
 * Downloads an audited app's APK into a folder under the public Downloads directory, then makes
 * the caller's download button an install button and presses it. The request is built here with
 * the session token and device headers. DownloadToFile writes it to disk on the IO dispatcher
 * while progress is posted to the same button through the shared Ref.
 */
package app.ui2

import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.TextView
import app.audit.AuditAppInfo
import app.net.HttpClientHolder
import app.net.NetExceptionHandler
import app.session.Session
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The download button is a lateinit of the caller, shared through a Ref.
internal fun Ref.ObjectRef<TextView>.refBtnDl(): TextView =
    element ?: throw UninitializedPropertyAccessException("lateinit property refBtnDl has not been initialized")

class ApkDownloader(
    private val status: AuditAppInfo,
    private val label: Ref.ObjectRef<TextView>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (NetExceptionHandler) -> Unit {
    override suspend fun invoke(handler: NetExceptionHandler) {
        val file =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "NewSine"
            )
        file.mkdirs()
        val apk = File(file, "${status.appName}-${status.id}" + ".apk")
        // Canonical paths resolve any ".." or separators in the app name, so a name that would
        // leave the download folder is rejected before anything is written.
        if (!apk.canonicalPath.startsWith(file.canonicalPath + File.separator)) {
            throw SecurityException("APK path is outside the download folder: ${apk.path}")
        }
        val request =
            HttpRequestBuilder().apply {
                url.takeFrom("${app.net.ServerConfig.BASE_URL}/audit/app/download")
                header("Token", Session.current().token)
                header("Device", "${Build.BRAND}-${Build.BOARD}")
                method = HttpMethod.Get
                parameter("id", status.id)
                Log.d("NET", url.toString())
            }
        val response = HttpStatement(request, HttpClientHolder.client)
        withContext(Dispatchers.IO) {
            DownloadToFile(apk, response, 0.5.seconds, label).run(this)
        }
        // This runs only after withContext returns, which is when the whole body has been written,
        // and callOnClick starts the install at once.
        label.refBtnDl().text = "下载完成"
        label.refBtnDl().setOnClickListener(ApkInstallClickListener(apk))
        label.refBtnDl().callOnClick()
    }
}
