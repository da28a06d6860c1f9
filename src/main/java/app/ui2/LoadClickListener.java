package app.ui2;

import android.view.View;

import app.audit.AuditAppInfo;
import ui.group.LayoutScope;
import internal.BooleanBox;
import internal.ObjectBox;
import app.net.NetClient;

public final class LoadClickListener implements View.OnClickListener {
    public final AuditAppInfo filter;
    public final BooleanBox locked;
    public final ObjectBox model;
    public final LayoutScope scope;

    public LoadClickListener(BooleanBox locked, LayoutScope layoutScope, AuditAppInfo auditAppInfo, ObjectBox model) {
        this.locked = locked;
        this.scope = layoutScope;
        this.filter = auditAppInfo;
        this.model = model;
    }

    /**
     * locked is set before the download starts, so later taps do nothing. Nothing here clears it,
     * so only the first tap starts an ApkDownloader.
     */
    @Override
    public final void onClick(View view) {
        if (!this.locked.value) {
            this.locked.value = true;
            NetClient.startClient(this.scope.netClient, new ApkDownloader(this.filter, this.model, null));
        }
    }
}
