/*
 * Holds the observables that a main screen's builders share. store refers to the static
 * AccountStore.user value, so every instance watches the same account.
 */
package app.main;

import app.ui.StateHolder;
import data.state.ObservableValue;
import flow.AccountStore;

public final class MainScreenState extends StateHolder {
    public final ObservableValue scope;
    public final ObservableValue store;

    public MainScreenState() {
        AccountStore.INSTANCE.getClass();
        this.store = AccountStore.user;
        this.scope = com.bumptech.glide.c_2.A();
    }
}
