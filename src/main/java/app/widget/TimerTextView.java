/*
 * A TextView that, while attached to a window, runs a Timer that fires RefreshTask at once and
 * then every 1000 ms. Each tick posts the refresh to the view's thread. Detaching cancels the
 * timer and clears the field, so a later reattach starts a fresh one.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import java.util.Timer;

public final class TimerTextView extends TextView {
    public static final int NONE = 0;

    public Timer timer;

    public TimerTextView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        timer = new Timer();
        timer.schedule(new RefreshTask(this), 0L, 1000L);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        Timer timer = this.timer;
        if (timer != null) {
            // Without cancel, the Timer's background thread would keep running and keep a
            // reference to this view.
            timer.cancel();
        }
        this.timer = null;
    }
}
