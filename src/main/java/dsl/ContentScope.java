/*
 * Gives ui.group.ContentScope a second class name in the dsl package and adds nothing to it.
 */
package dsl;

import android.view.ViewGroup;

public class ContentScope extends ui.group.ContentScope {

    public ContentScope(ViewGroup container) {
        super(container);
    }
}
