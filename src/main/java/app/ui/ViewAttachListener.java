package app.ui;

import android.view.View;

import coroutines.Handle;
import coroutines.HandleKey;
import runtime.Intrinsics;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

    public final StateHolder owner;

    public ViewAttachListener(StateHolder owner) {
        this.owner = owner;
    }

    /**
     * Attaching only checks the view for null; all work happens on detach.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkParam(v, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkParam(v, "v");
        // With no Handle in the context, detaching does nothing.
        Handle key = (Handle) owner.state.context.get(HandleKey.key);
        if (key != null) {
            key.cancel(null);
        }
    }
}
