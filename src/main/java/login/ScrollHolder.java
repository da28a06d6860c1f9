/*
 * Holds the login page's state, shared by the button's content and its click listener.
 */
package login;

import app.ui.StateHolder;
import data.state.ObservableValue;

/**
 * State of the login page: true while the login call runs (the button shows its spinner and ignores taps).
 */
public final class ScrollHolder extends StateHolder {
    /**
     * Starts false; LoginClickListener sets it, and LoginTask clears it.
     */
    public final ObservableValue<Boolean> loading = new ObservableValue<>(false);
}
