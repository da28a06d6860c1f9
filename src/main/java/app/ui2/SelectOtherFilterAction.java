/*
 * Sets the app list filter to OTHER on click. The raw OTHER constant becomes a Status through
 * fromRaw and is passed to reset on the shared view model.
 */
package app.ui2;

import app.audit.AuditAppInfo;
import core.EmptyResult;
import function.ViewClickHandler;

public final class SelectOtherFilterAction implements ViewClickHandler {
    public final AppViewModel callback;

    public SelectOtherFilterAction(AppViewModel appViewModel) {
        this.callback = appViewModel;
    }

    @Override
    public final Object invoke() {
        AuditAppInfo.Status.Companion.getClass();
        AuditAppInfo.Status fromRaw = AuditAppInfo.Status.fromRaw(AuditAppInfo.Status.OTHER);
        this.callback.reset(fromRaw);
        return EmptyResult.INSTANCE;
    }
}
