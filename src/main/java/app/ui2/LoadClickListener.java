/*
 * Starts an APK download for one audit entry on click. It runs ApkDownloader with the entry and
 * the shared model reference on the scope's net client.
 */
package app.ui2;

import android.view.View;

import app.audit.AuditAppInfo;
import ui.group.LayoutScope;
import kotlin.jvm.internal.Ref;
import app.net.NetClient;

public final class LoadClickListener implements View.OnClickListener {
    public final AuditAppInfo filter;
    public final Ref.BooleanRef locked;
    public final Ref.ObjectRef model;
    public final LayoutScope scope;

    public LoadClickListener(Ref.BooleanRef locked, LayoutScope layoutScope, AuditAppInfo auditAppInfo, Ref.ObjectRef model) {
        this.locked = locked;
        this.scope = layoutScope;
        this.filter = auditAppInfo;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // The shared flag is set before the download starts and is never cleared here. While it
        // stays true, further clicks do nothing, so the holders of the ref decide when another
        // download may start.
        if (!this.locked.element) {
            this.locked.element = true;
            NetClient.startClient(this.scope.netClient, new ApkDownloader(this.filter, this.model, null));
        }
    }
}
