/*
 * Adapts a ViewClickHandler to View.OnClickListener, invoking it on every click and ignoring the
 * clicked view.
 */
package app.ui2;

import android.view.View;

import functions.ViewClickHandler;

public final class RunnableClickListener implements View.OnClickListener {
    public final ViewClickHandler action;

    public RunnableClickListener(ViewClickHandler runnable) {
        this.action = runnable;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
