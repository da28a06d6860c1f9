/*
 * Gives ItemsRowBuilder the class name the list page binds and passes the view model through to it
 * unchanged.
 */
package screens;

import app.ui2.AppViewModel;
import app.ui2.ItemsRowBuilder;

/**
 * The audit list's filter row section: ItemsRowBuilder under the name the list page binds.
 */
public final class ModelBinder extends ItemsRowBuilder {
    public ModelBinder(AppViewModel appViewModel) {
        super(appViewModel);
    }
}
