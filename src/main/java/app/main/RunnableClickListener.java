/*
 * Adapts a ViewClickHandler to Android's click listener: each click calls the handler's
 * no-argument invoke and ignores which view was clicked.
 */
package app.main;

import android.view.View;

import functions.ViewClickHandler;

public final class RunnableClickListener implements View.OnClickListener {
    public final ViewClickHandler action;

    public RunnableClickListener(ViewClickHandler viewClickHandler) {
        this.action = viewClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
    }
}
