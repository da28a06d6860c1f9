/*
 * Read-only view over a range of a parent BaseCollection. The constructor's size argument acts as
 * an end index, so offset 2 and size 5 give elementCount 3, and get(0) reads parent.get(2).
 */
package app.collections;

import java.util.RandomAccess;

import util.Checks;

public final class SubList extends BaseCollection implements RandomAccess {

    public final BaseCollection parent;
    public final int offset;
    public final int size;

    public SubList(BaseCollection collection, int offset, int size) {
        this.parent = collection;
        this.offset = offset;
        com.bumptech.glide.c_2.f(offset, size, collection.elementCount());
        this.size = size - offset;
    }

    @Override
    public final int elementCount() {
        return size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        // Indexes are checked against this view's length, not the parent's, before being shifted
        // by offset.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Checks.formatIndexMessage(index, "index: ", ", size: ", size));
        }
        return parent.get(offset + index);
    }
}
