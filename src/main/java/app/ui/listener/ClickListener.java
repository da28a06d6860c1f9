/*
 * Adapts a Kotlin no-argument function to a View click listener, invoking it on every click and
 * ignoring the view.
 */
package app.ui.listener;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final Function0 callback;

    public ClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
