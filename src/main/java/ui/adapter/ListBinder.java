/*
 * Gives list pages the items() name for adding a section to a container's list scope.
 */
package ui.adapter;

import container.ContentContainer;
import data.state.ItemList;
import kotlin.jvm.functions.Function2;
import ui.group.ContentHost;

/** The list scope of a ContentContainer, cached in its tag -520093696. */
public class ListBinder extends ui.content.ContentScope implements ContentHost {

    public ListBinder(ContentContainer host, AdapterFactory factory) {
        super(host, factory);
    }

    public final void items(ItemList list, Function2 row) {
        // Each call appends one section that shows the list, with one row per item built by row.
        add(list, row);
    }
}
