package app.ui.listener;

import app.functions.ViewClickHandler;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ViewClickHandler callback;

    public ClickListener(ViewClickHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the handler takes no arguments.
        this.callback.handleClick();
    }
}
