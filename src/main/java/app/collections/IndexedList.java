/*
 * Adapts AbstractList so that subclasses supply elementCount and removeAt, while the final size()
 * and remove(int) always forward to them.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

import markers.ListMarker;

public abstract class IndexedList extends AbstractList implements List, ListMarker {

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();

    public abstract Object removeAt(int i);
}
