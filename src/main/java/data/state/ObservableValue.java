/*
 * Holds one value and a list of ObserverEntry objects whose callbacks receive each new value on
 * setValue. The observers list is public and is read directly.
 */
package data.state;

import java.util.ArrayList;

public final class ObservableValue<T> implements Observable {

    public final ArrayList observers;
    private T value;

    public ObservableValue(T value) {
        this.observers = new ArrayList();
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    public final void setValue(final T value) {
        // The value is stored before any callback runs, so a callback that calls getValue sees the
        // new value.
        this.value = value;

        // Iterates a copy, so a callback may unsubscribe while the list is walked.
        ArrayList target = new ArrayList(this.observers);

        int i = 0;
        for (int size = target.size(); i < size; ++i) {
            Object element = target.get(i);
            ObserverEntry entry = (ObserverEntry) element;
            // There is no equality check, so observers are notified even when the new value equals
            // the old one.
            entry.changeCallback.invoke(value);
        }

    }
}
