package app.widget;

import app.actions.FunctionReference;

import java.util.TimerTask;

/**
 * TimerTextView schedules this once per second while it is attached.
 */
public final class RefreshTask extends TimerTask {
    public final TimerTextView view;

    public RefreshTask(TimerTextView timeView) {
        this.view = timeView;
    }

    // Runs on the timer thread, so the refresh is posted to the view
    @Override
    public final void run() {
        view.post(new FunctionReference(2, view));
    }
}
