/*
 * On every interval, measures how far the file grew since the last tick, converts that to bytes
 * per second, and posts an update to the download button.
 */
package app.ui2

import android.widget.TextView
import app.net.Measurement
import kotlinx.coroutines.delay
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.time.Duration

class ProgressPoller(
    private val file: File,
    private val stats: Measurement,
    private val interval: Duration,
    private val label: Ref.ObjectRef<TextView>
) {
    suspend fun poll() {
        while (true) {
            val start = file.length()
            val current = start - stats.millis
            // Here millis holds the previous length, so 250000 new bytes over 500 ms gives
            // 250000*1000/500 = 500000 per second.
            stats.ratio = current * 1000F / interval.inWholeMilliseconds
            stats.millis = start
            label.refBtnDl().post(DownloadProgressUpdater(label, stats))
            delay(interval)
        }
    }
}
