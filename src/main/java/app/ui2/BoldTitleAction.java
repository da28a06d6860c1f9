/*
 * Builds a heading inside a content scope. It turns on fake bold on the paint of the view from
 * styledTextView, then adds an emphasized text view showing the stored text. VerticalRowBlock uses
 * it for its title.
 */
package app.ui2;

import core.EmptyResult;
import ui.group.LayoutScope;
import function.KeySelector;
import app.view.helpers.ViewHelpers;
import internal.NullChecks;

public final class BoldTitleAction implements KeySelector {
    public final String text;

    public BoldTitleAction(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope scope = (LayoutScope) obj;
        NullChecks.checkParameter(scope, "$this$content");
        ViewHelpers.styledTextView(scope).getPaint().setFakeBoldText(true);
        ViewHelpers.emphasizedTextView(scope, text);
        return EmptyResult.INSTANCE;
    }
}
