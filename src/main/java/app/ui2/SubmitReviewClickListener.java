/*
 * Submits a review decision for one audit entry, with the reason typed in the field.
 * ReviewState.loader serves as a busy flag. While it is non-null a 正在操作中 toast is shown and
 * nothing is sent. Otherwise loader is set to the chosen status and an ActionResultTask is started
 * on the model's state.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;

import app.audit.AuditAppInfo;
import app.ui3.ToastHelper;
import internal.NullChecks;
import app.net.NetClient;

public final class SubmitReviewClickListener implements View.OnClickListener {
    public final int action;
    public final ReviewState model;
    public final AuditAppInfo filter;
    public final EditText reasonInput;

    public SubmitReviewClickListener(ReviewState model, AuditAppInfo filter, int action, EditText reasonInput) {
        this.model = model;
        this.filter = filter;
        this.action = action;
        this.reasonInput = reasonInput;
    }

    @Override
    public final void onClick(View it) {
        int appId = this.filter.id;
        // The reason is read at click time, so the latest text is sent, and an empty field sends
        // an empty string.
        String reason = this.reasonInput.getText().toString();
        this.model.getClass();
        NullChecks.checkParameter(reason, "reason");
        if (this.model.loader.getValue() != null) {
            ToastHelper.Companion.getClass();
            ToastHelper.showToast("正在操作中");
            return;
        }
        // loader is set before the task starts, so a second click on either button is refused
        // until something clears loader.
        this.model.loader.setValue(AuditAppInfo.Status.fromRaw(this.action));
        ActionResultTask task = new ActionResultTask(appId, this.action, reason, this.model, null);
        NetClient.startClient(this.model.state, task);
    }
}
