/*
 * Sets the app list filter to raw status 0 on click. The Status comes from fromRaw(0) and is
 * passed to reset on the shared view model.
 */
package app.ui2;

import app.audit.AuditAppInfo;
import core.EmptyResult;
import function.ViewClickHandler;

public final class SelectStatusZeroAction implements ViewClickHandler {
    public final AppViewModel callback;

    public SelectStatusZeroAction(AppViewModel appViewModel) {
        this.callback = appViewModel;
    }

    @Override
    public final Object invoke() {
        AuditAppInfo.Status.Companion.getClass();
        AuditAppInfo.Status fromRaw = AuditAppInfo.Status.fromRaw(0);
        this.callback.reset(fromRaw);
        return EmptyResult.INSTANCE;
    }
}
