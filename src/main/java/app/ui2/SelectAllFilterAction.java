/*
 * Clears the app list filter on click by resetting the view model with a null status.
 * FilterButtonsBuilder shows this as the 全部 button being selected.
 */
package app.ui2;

import core.EmptyResult;
import function.ViewClickHandler;

public final class SelectAllFilterAction implements ViewClickHandler {
    public final AppViewModel callback;

    public SelectAllFilterAction(AppViewModel appViewModel) {
        this.callback = appViewModel;
    }

    @Override
    public final Object invoke() {
        this.callback.reset(null);
        return EmptyResult.INSTANCE;
    }
}
