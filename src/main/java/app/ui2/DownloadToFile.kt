/*
 * Prepares the target file and executes the HTTP statement. The open response goes to a
 * FileDownloader, which writes it to disk while progress polling runs in the given scope.
 */
package app.ui2

import android.widget.TextView
import app.net.Measurement
import io.ktor.client.statement.HttpStatement
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

class DownloadToFile(
    private val file: File,
    private val statement: HttpStatement,
    private val interval: Duration,
    private val label: Ref.ObjectRef<TextView>
) {
    suspend fun run(scope: CoroutineScope) {
        // Missing parents and the file are created here, and an existing file is kept until
        // FileDownloader truncates it on open.
        if (file.parentFile?.exists() == false) file.parentFile?.mkdirs()
        if (!file.exists()) file.createNewFile()
        statement.execute { response ->
            FileDownloader(
                Measurement(),
                scope,
                file,
                interval,
                label
            ).download(response)
        }
    }
}
