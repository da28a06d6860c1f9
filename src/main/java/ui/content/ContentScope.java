/*
 * Adds the bind() name for appending a list section to an AdapterScope built over a container and
 * its adapter factory.
 */
package ui.content;

import android.view.ViewGroup;

import app.ui.adapter.AdapterScope;
import data.state.ItemList;
import kotlin.jvm.functions.Function2;
import ui.adapter.AdapterFactory;

public class ContentScope extends AdapterScope {

    public ContentScope(ViewGroup container, AdapterFactory factory) {
        super(container, factory);
    }

    public final void bind(ItemList list, Function2 row) {
        // Appends one section in call order; row builds each item's view.
        add(list, row);
    }
}
