/*
 * Adds a scope type over a container with no behaviour of its own.
 */
package ui.group;

import android.view.ViewGroup;

public class ContentScope extends ContainerScope {

    public ContentScope(ViewGroup container) {
        super(container);
    }
}
