/*
 * Builds one audit-list card for an AuditAppInfo when a list scope calls it. The card is a
 * vertical LinearLayout whose contents AppDetailPage(info, 5) fills. The card then gets its
 * default background and a spacing of 4 dp converted to pixels. A tap goes to
 * AppInfoClickListener, which receives the same info and the shared view model. Reflective lookup
 * failures are wrapped in a RuntimeException.
 */
package shared;

import android.widget.LinearLayout;

import com.bumptech.glide.d_2;

import app.audit.AuditAppInfo;
import app.ui.DisplayUtils;
import app.ui2.AppDetailPage;
import app.ui2.AppInfoClickListener;
import app.ui2.AppViewModel;
import app.view.helpers.ViewHelpers;
import functions.IndexedKeySelector;
import internal.NullChecks;
import kotlin.Unit;
import ui.group.LayoutScope;

/**
 * A row of the audit list, one per AuditAppInfo: a full-width card with the app's id, status, icon and name and its
 * uploader (AppDetailPage kind 5); a tap opens the app's detail page. Kind 6 is the row the list page binds.
 */
public final class CallbackLambda implements IndexedKeySelector {
    public final int kind;
    /**
     * Shared by every card, so each tap works against the same view model.
     */
    public final AppViewModel viewModel;

    public CallbackLambda(int kind, AppViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            LayoutScope scope = (LayoutScope) obj;
            AuditAppInfo info = (AuditAppInfo) obj2;
            NullChecks.checkParameter(scope, "$this$items");
            // The names match a Kotlin lambda's receiver and its "it" parameter, so null failures
            // read the same as they would in Kotlin.
            NullChecks.checkParameter(info, "it");
            // Reuses or creates the card in the scope, so a rebuild in the same order keeps the
            // same view.
            LinearLayout card = ViewHelpers.linearLayout(scope, new AppDetailPage(info, 5));
            // Vertical: the two rows of kind 5 stack.
            card.setOrientation(LinearLayout.VERTICAL);
            d_2.f0(card, 0, 2);
            ViewHelpers.applyDefaultBackground(card);
            // 4 dp is converted to whole pixels for the screen's density before the call.
            d_2.Z(card, DisplayUtils.dpToPxRounded(4));
            card.setOnClickListener(new AppInfoClickListener(info, this.viewModel));
            return Unit.INSTANCE;
        } catch (ReflectiveOperationException exception) {
            throw new RuntimeException(exception);
        }
    }
}
