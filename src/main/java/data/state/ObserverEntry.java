/*
 * Pairs an Observable with the callback that is run when that observable's value changes.
 */
package data.state;

import functions.KeySelector;

public final class ObserverEntry {

    public final Observable state;
    public final KeySelector changeCallback;

    public ObserverEntry(Observable mState, KeySelector onChanged) {
        this.state = mState;
        this.changeCallback = onChanged;
    }

}
