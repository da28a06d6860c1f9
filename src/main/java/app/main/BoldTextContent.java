/*
 * Builds a bold title inside a layout scope: the paint of the text view returned by styledTextView
 * is set to fake bold, and then titleTextView receives the stored text.
 */
package app.main;

import app.view.helpers.ViewHelpers;
import core.Empty;
import function.KeySelector;
import lang.NullChecks;
import ui.group.LayoutScope;

public final class BoldTextContent implements KeySelector {
    public final String text;

    public BoldTextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope scope = (LayoutScope) obj;
        NullChecks.checkParameter(scope, "$this$content");
        ViewHelpers.styledTextView(scope).getPaint().setFakeBoldText(true);
        ViewHelpers.titleTextView(scope, this.text);
        // Empty.VALUE is returned because the callback must produce an object, even though it has
        // no result.
        return Empty.VALUE;
    }
}
