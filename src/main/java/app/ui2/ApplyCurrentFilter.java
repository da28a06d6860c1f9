/*
 * Reapplies the view model's current status filter: it reads the value in state2 and passes it
 * back to reset, using the argument only for its null check.
 */
package app.ui2;

import app.audit.AuditAppInfo;
import core.EmptyResult;
import function.KeySelector;
import internal.NullChecks;

public final class ApplyCurrentFilter implements KeySelector {
    public final AppViewModel callback;

    public ApplyCurrentFilter(AppViewModel appViewModel) {
        this.callback = appViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameter(obj, "it");
        AppViewModel appViewModel = this.callback;
        appViewModel.reset((AuditAppInfo.Status) appViewModel.state2.getValue());
        return EmptyResult.INSTANCE;
    }
}
