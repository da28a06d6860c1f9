/*
 * Copies a response body into a file in 8 KB chunks. Meanwhile a ProgressPoller, launched in the
 * caller's scope, reports the file's growth until the copy ends.
 */
package app.ui2

import android.widget.TextView
import app.net.Measurement
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FileDownloader(
    private val stats: Measurement,
    private val scope: CoroutineScope,
    private val file: File,
    private val interval: Duration,
    private val label: Ref.ObjectRef<TextView>
) {
    suspend fun download(response: HttpResponse) {
        // The total stays null when the server sends no Content-Length header, and toLong throws
        // if the header is not a number.
        stats.total = response.headers["Content-Length"]?.toLong()
        val job = scope.launch {
            ProgressPoller(
                file, stats, interval, label
            ).poll()
        }
        file.outputStream().use { out ->
            response.bodyAsChannel().toInputStream().use { input ->
                val buffer = ByteArray(8192)
                var size = input.read(buffer)
                while (size >= 0) {
                    out.write(buffer, 0, size)
                    out.flush()
                    size = input.read(buffer)
                }
            }
        }
        // Cancelling ends the poller's endless loop once the body has been fully written.
        job.cancel()
    }
}
