/*
 * Adds the two review buttons to a centered row: 不通过 (fail) with status FAILED, then 通过 (pass)
 * with status PASSED. Both share one ReviewState, audit entry and reason field, so either one
 * submits the text that is in the field at click time.
 */
package app.ui2;

import android.widget.EditText;

import app.audit.AuditAppInfo;
import core.EmptyResult;
import ui.group.LayoutScope;
import function.KeySelector;
import internal.NullChecks;

public final class ReviewButtonsRow implements KeySelector {
    public final AuditAppInfo filter;
    public final EditText reasonInput;
    public final ReviewState model;

    public ReviewButtonsRow(ReviewState model, AuditAppInfo filter, EditText reasonInput) {
        this.model = model;
        this.filter = filter;
        this.reasonInput = reasonInput;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope scope = (LayoutScope) obj;
        NullChecks.checkParameter(scope, "$this$CenterRow");
        AuditAppInfo.Status.Companion.getClass();
        // The call order fixes both the on-screen order and the holder slots each button takes on
        // rebuilds.
        ReviewViews.addReviewButton(scope, this.model, "不通过", this.filter, this.reasonInput, AuditAppInfo.Status.FAILED);
        ReviewViews.addReviewButton(scope, this.model, "通过", this.filter, this.reasonInput, AuditAppInfo.Status.PASSED);
        return EmptyResult.INSTANCE;
    }
}
