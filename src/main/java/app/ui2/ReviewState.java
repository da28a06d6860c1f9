/*
 * Review screen state: loader starts null, and SubmitReviewClickListener sets it to the submitted
 * status and refuses new submissions while it is non-null.
 */
package app.ui2;

import app.audit.AuditAppInfo;
import data.state.ObservableValue;
import app.ui.StateHolder;

public final class ReviewState extends StateHolder {
    public final ObservableValue<AuditAppInfo.Status> loader = new ObservableValue<>(null);
}
