/*
 * Centers a content scope's icon view inside a FrameLayout parent. It is a stateless shared
 * singleton.
 */
package app.ui2;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import core.EmptyResult;
import dsl.ContentScope;
import function.KeySelector;
import app.http.util.HttpUtilsKt;
import internal.NullChecks;

public final class CenterGravityLambda implements KeySelector {
    public static final CenterGravityLambda INSTANCE = new CenterGravityLambda();

    @Override
    public final Object invoke(Object obj) {
        ContentScope contentScope = (ContentScope) obj;
        NullChecks.checkParameter(contentScope, "$this$content");
        ViewGroup.LayoutParams lp = HttpUtilsKt.obtainIconView(contentScope).getLayoutParams();
        // Only FrameLayout params carry a gravity field. With any other params type, or none, the
        // view is left untouched and no error is raised.
        FrameLayout.LayoutParams frame = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp : null;
        if (frame != null) {
            frame.gravity = Gravity.CENTER;
        }
        return EmptyResult.INSTANCE;
    }
}
