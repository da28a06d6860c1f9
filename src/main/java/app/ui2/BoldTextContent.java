/*
 * Content block that adds a styled text view with fake-bold paint, followed by an emphasized text
 * view showing the stored title.
 */
package app.ui2;

import functions.KeySelector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.view.helpers.ViewHelpers;
import ui.group.LayoutScope;

public final class BoldTextContent implements KeySelector {
    public final String title;

    public BoldTextContent(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Intrinsics.checkNotNullParameter(layoutScope, "$this$content");
        // Only the paint of this first view is made fake-bold here.
        ViewHelpers.styledTextView(layoutScope).getPaint().setFakeBoldText(true);
        ViewHelpers.emphasizedTextView(layoutScope, this.title);
        return Unit.INSTANCE;
    }
}
