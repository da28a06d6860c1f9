/*
 * Passes a list scope's section adapters to the container that displays them.
 */
package ui.adapter;

import container.ContentContainer;
import recycler.RecyclerAdapter;

import java.util.List;

/** Hands a list scope's section adapters, in order, to the list view that shows them. */
public final class AdapterFactory {

    private final ContentContainer host;

    public AdapterFactory(ContentContainer host) {
        this.host = host;
    }

    public void submit(List<RecyclerAdapter> adapters) {
        // The list order becomes the order of the sections on screen.
        host.setAdapters(adapters);
    }
}
