/*
 * Builds the status filter bar from five action buttons: 全部 (all), status 0, PASSED, FAILED and
 * OTHER, with labels from AuditStatusLabels. The current status is read from the view model's
 * state2 through scope.observe. The button matching that status is marked selected, or 全部 when the
 * status is null. Each button's action resets the same view model to its status.
 */
package app.ui2;

import app.audit.AuditAppInfo;
import audit.AuditStatusLabels;
import core.EmptyResult;
import ui.group.LayoutScope;
import function.KeySelector;
import internal.NullChecks;

public final class FilterButtonsBuilder implements KeySelector {
    public final AppViewModel callback;

    public FilterButtonsBuilder(AppViewModel appViewModel) {
        this.callback = appViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope scope = (LayoutScope) obj;
        NullChecks.checkParameter(scope, "$this$content");
        AuditAppInfo.Status status = (AuditAppInfo.Status) scope.observe(this.callback.state2);
        // A null status means no filter, so the all button is selected only then.
        ActionButtons.addActionButton(scope, "全部", status == null, new SelectAllFilterAction(this.callback));
        AuditAppInfo.Status.Companion.getClass();
        String zeroLabel = AuditStatusLabels.labelFor(0);
        boolean otherSelected = true;
        // The null check comes first because a null status has no raw value.
        ActionButtons.addActionButton(scope, zeroLabel, status != null && status.raw == 0, new SelectStatusZeroAction(this.callback));
        int passed = AuditAppInfo.Status.PASSED;
        String passedLabel = AuditStatusLabels.labelFor(passed);
        ActionButtons.addActionButton(scope, passedLabel, status != null && status.raw == passed, new SelectPassedFilterAction(this.callback));
        int failed = AuditAppInfo.Status.FAILED;
        String failedLabel = AuditStatusLabels.labelFor(failed);
        ActionButtons.addActionButton(scope, failedLabel, status != null && status.raw == failed, new SelectFailedFilterAction(this.callback));
        int other = AuditAppInfo.Status.OTHER;
        String otherLabel = AuditStatusLabels.labelFor(other);
        // otherSelected starts true and is cleared unless the status is non-null with raw equal to
        // OTHER. This gives the same result as the inline tests for the other buttons.
        if (status == null || status.raw != other) {
            otherSelected = false;
        }
        ActionButtons.addActionButton(scope, otherLabel, otherSelected, new SelectOtherFilterAction(this.callback));
        return EmptyResult.INSTANCE;
    }
}
