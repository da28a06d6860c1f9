/*
 * Writes the current download progress into a label. It reads the label from a shared reference
 * filled elsewhere and the numbers from a Measurement. The text has the form 下载中 done/total
 * rate/s, and each number is formatted by ReviewViews.formatBytes.
 */
package app.ui2;

import android.widget.TextView;

import com.bumptech.glide.d_2;

import internal.NullChecks;
import kotlin.jvm.internal.Ref;
import app.net.Measurement;
import net.MeasurementBase;

public final class DownloadProgressUpdater implements Runnable {
    public final Ref.ObjectRef progressLabel;
    public final MeasurementBase progress;

    public DownloadProgressUpdater(Ref.ObjectRef progressView, MeasurementBase progress) {
        this.progressLabel = progressView;
        this.progress = progress;
    }

    @Override
    public final void run() {
        String asString;
        Object label = this.progressLabel.element;
        // The label reference must be filled before this runs. Otherwise throwUninitialized
        // reports it under the name refBtnDl.
        if (label == null) {
            NullChecks.throwUninitialized("refBtnDl");
            throw null;
        }
        TextView textView = (TextView) label;
        Measurement measurement = (Measurement) this.progress;
        // For example, done 1536, total 1048576 and rate 512 give "下载中 1.50kb/1.00Mb 512.00b/s".
        StringBuilder sb = new StringBuilder("下载中 ");
        sb.append(ReviewViews.formatBytes(measurement.millis));
        sb.append('/');
        Long total = measurement.total;
        // A null total prints "?" in its place, for example "下载中 1.50kb/? 512.00b/s".
        if (total != null) {
            long longValue = total.longValue();
            asString = ReviewViews.formatBytes(longValue);
        } else {
            // With no total (no content length), a question mark stands between the slash and the rate.
            asString = "?";
        }
        sb.append(asString);
        sb.append(' ');
        sb.append(ReviewViews.formatBytes(measurement.ratio));
        sb.append("/s");
        d_2.h0(textView, sb.toString());
    }
}
