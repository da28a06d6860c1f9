/*
 * Keeps the group's concrete layout type in the scope's type, while all behaviour comes from
 * dsl.ContentScope.
 */
package ui.group;

import android.view.ViewGroup;

/** The scope of a ViewGroup of type T; built reflectively by its one public constructor. */
public class GroupScope<T extends ViewGroup> extends dsl.ContentScope {

    public GroupScope(T group) {
        super(group);
    }
}
