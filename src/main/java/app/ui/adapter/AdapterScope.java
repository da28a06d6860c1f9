/*
 * Keeps a list's sections across rebuilds. begin resets a cursor, each add reuses the section at
 * the cursor or makes one, and end drops the sections past it and submits the adapters to the
 * factory in call order. Sections are matched by call order alone, so the second add of every
 * rebuild reuses the second adapter.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import data.state.ItemList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recycler.RecyclerAdapter;
import ui.adapter.AdapterFactory;
import ui.adapter.ViewGroupAdapter;
import ui.group.ViewBuilderScope;

import java.util.ArrayList;

/**
 * The scope of a list: each add(list, row) is one section, kept by call index, shown by one
 * ViewGroupAdapter whose rows run row(rowScope, item).
 */
public class AdapterScope extends ViewBuilderScope {

    private static final class Section {
        ViewGroupAdapter adapter;
        Function2 row;
    }

    private final AdapterFactory factory;
    private final ArrayList<Section> sections = new ArrayList<>();
    private int cursor;

    public AdapterScope(ViewGroup container, AdapterFactory factory) {
        super(container);
        this.factory = factory;
    }

    public final void add(ItemList list, Function2 row) {
        Section s;
        if (cursor < sections.size()) {
            s = sections.get(cursor);
        } else {
            final Section n = new Section();
            n.adapter = new ViewGroupAdapter(list, (scope, position) -> {
                // Reads the list and the row when binding, so after a swap the same adapter shows
                // the new list through the new row.
                n.row.invoke(scope, ((ItemList) n.adapter.state).items.get(position));
                return Unit.INSTANCE;
            });
            sections.add(s = n);
        }
        cursor++;
        // A new section has no row yet and is not notified; a reused one is notified only when the
        // row or list object changed, so the same list and lambda give no refresh.
        boolean changed = s.row != null && (s.row != row || s.adapter.state != list);
        if (s.adapter.state != list) {
            // the shown adapter listens to the new list instead of the old one
            if (((ItemList) s.adapter.state).pending.remove(s.adapter)) {
                list.pending.add(s.adapter);
            }
            s.adapter.state = list;
        }
        s.row = row;
        if (changed) {
            s.adapter.observable.notifyChanged();
        }
    }

    @Override
    protected void begin() {
        cursor = 0;
    }

    @Override
    protected void end() {
        while (sections.size() > cursor) {
            sections.remove(sections.size() - 1);
        }
        ArrayList<RecyclerAdapter> adapters = new ArrayList<>();
        for (Section s : sections) {
            adapters.add(s.adapter);
        }
        factory.submit(adapters);
    }
}
