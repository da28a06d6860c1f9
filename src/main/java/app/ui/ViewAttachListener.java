/*
 * Ties a StateHolder's work to a view: detaching the view cancels the Job found in the holder's
 * NetClient context, while attaching does nothing.
 */
package app.ui;

import android.view.View;

import kotlinx.coroutines.Job;
import runtime.Intrinsics;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

    public final StateHolder owner;

    public ViewAttachListener(StateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkParam(v, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkParam(v, "v");
        Job key = (Job) owner.state.context.get(Job.Key);
        // With no Job in that context, there is nothing to cancel.
        if (key != null) {
            key.cancel(null);
        }
    }
}
