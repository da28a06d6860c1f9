/*
 * Gives ItemListRenderer the class name the list page binds and passes the shared view model
 * through to it unchanged.
 */
package screens;

import app.ui2.AppViewModel;
import app.ui2.ItemListRenderer;

/**
 * The audit list's load-more footer section: ItemListRenderer under the name the list page binds.
 */
public final class ModelFooterBinder extends ItemListRenderer {
    public ModelFooterBinder(AppViewModel appViewModel) {
        super(appViewModel);
    }
}
