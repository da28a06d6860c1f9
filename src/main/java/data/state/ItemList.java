/*
 * Holds an item list and an initially empty list of pending ItemListener objects. The no-argument
 * constructor supplies a new empty ArrayList through the defaults-mask constructor.
 */
package data.state;

import runtime.DefaultArgsMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ItemList implements Source {

    public final ArrayList<ItemListener> pending;
    public final List items;

    public ItemList() {
        // Bit 1 is set, so the null list is swapped for a new ArrayList before the null check in
        // the one-list constructor runs.
        this(null, 1, null);
    }

    public ItemList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");

        this.items = list;
        this.pending = new ArrayList();
    }

    // defaults 的第一位表示 list 使用默认的空列表
    public ItemList(List list, int defaults, DefaultArgsMarker marker) {
        this((defaults & 1) != 0 ? new ArrayList() : list);
    }

}
