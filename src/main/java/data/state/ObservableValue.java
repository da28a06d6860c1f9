package data.state;

import app.collections.ListUtilsKt;

import java.util.ArrayList;

public final class ObservableValue implements Observable {

    public final ArrayList observers;
    public Object value;

    public ObservableValue(Object value) {
        this.observers = new ArrayList();
        this.value = value;
    }

    public final void setValue(final Object value) {
        // The value is stored before callbacks run, so a callback reading value sees the new one.
        this.value = value;

        ArrayList immutable = ListUtilsKt.snapshot(this.observers);
        ArrayList target = ListUtilsKt.toArrayList(immutable);

        // Iterates the list from toArrayList, not observers directly.
        int i = 0;
        for (int size = target.size(); i < size; ++i) {
            Object element = target.get(i);
            ObserverEntry entry = (ObserverEntry) element;
            entry.changeCallback.invoke(value);
        }

    }
}
