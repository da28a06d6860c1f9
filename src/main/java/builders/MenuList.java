/*
 * Every single-element add first calls prepare, which throws UnsupportedOperationException once
 * locked is true, and then bumps the public size counter.
 */
package builders;

import java.util.ArrayList;

/**
 * kotlin-stdlib's ListBuilder (behind buildList) as the main menu fills it: add appends and counts, prepare
 * refuses changes once the list is locked, and an empty result is swapped for EMPTY.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MenuList extends ArrayList {
    public static final MenuList EMPTY = new MenuList(0);

    public boolean locked;
    public int size;

    public MenuList(int capacity) {
        super(capacity);
    }

    @Override
    public boolean add(Object element) {
        prepare();
        // Bumped only after prepare passes, so a refused add leaves the count unchanged.
        size++;
        return super.add(element);
    }

    public void prepare() {
        if (locked) {
            throw new UnsupportedOperationException();
        }
    }
}
