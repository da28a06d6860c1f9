/*
 * Sits between LayoutScope and ContentScope and adds no behaviour of its own.
 */
package ui.group;

import android.view.ViewGroup;

public class ContainerScope extends LayoutScope {

    public ContainerScope(ViewGroup container) {
        super(container);
    }
}
