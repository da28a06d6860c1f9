/*
 * On click, opens a detail page for one audited app. It wraps the page in a FrameLayout and pushes
 * it on the shared page stack together with an ApplyCurrentFilter built from the view model.
 */
package app.ui2;

import android.view.View;
import android.widget.FrameLayout;

import app.audit.AuditAppInfo;
import app.http.util.HttpUtilsKt;
import ui.animation.PageStack;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoClickListener implements View.OnClickListener {
    public final AuditAppInfo $info;
    public final AppViewModel $viewModel;

    public AppInfoClickListener(AuditAppInfo auditAppInfo, AppViewModel appViewModel) {
        this.$info = auditAppInfo;
        this.$viewModel = appViewModel;
    }

    @Override
    public final void onClick(View view) {
        PageStack pageStack = PageStack.instance;
        AuditAppInfo auditAppInfo = this.$info;
        // Fails fast on a null info before any page is built.
        Intrinsics.checkNotNullParameter(auditAppInfo, "info");
        AppDetailPage appDetailPage = new AppDetailPage(auditAppInfo, 4);
        FrameLayout frameLayout = HttpUtilsKt.createFrameLayout(appDetailPage);
        ApplyCurrentFilter applyCurrentFilter = new ApplyCurrentFilter(this.$viewModel);
        pageStack.getClass();
        PageStack.push(frameLayout, applyCurrentFilter);
    }
}
