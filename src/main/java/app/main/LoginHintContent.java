/*
 * Builds the not-logged-in prompt: a text view with the fixed login text and an icon drawable,
 * followed by a caption line. The builder holds no state, so one shared INSTANCE serves every
 * caller.
 */
package app.main;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.view.helpers.ViewHelpers;
import core.Empty;
import function.KeySelector;
import lang.NullChecks;
import ui.group.LayoutScope;

public final class LoginHintContent implements KeySelector {
    public static final LoginHintContent INSTANCE = new LoginHintContent();

    @Override
    public final Object invoke(Object obj) {
        LayoutScope scope = (LayoutScope) obj;
        NullChecks.checkParameter(scope, "$this$content");
        TextView textView = ViewHelpers.textView(scope, "点击此处登录");
        Drawable drawable = com.bumptech.glide.c_2.s().getResources().getDrawable(2131099666);
        // getCompoundDrawables returns left, top, right and bottom. Slots 1 to 3 are read back so
        // that only the left drawable is replaced by the icon, and any existing top, right and
        // bottom drawables are kept.
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        NullChecks.checkValue(compoundDrawables, "getCompoundDrawables(...)");
        Drawable drawable2 = (Drawable) kotlin.collections.ArraysKt.getOrNull(compoundDrawables, 1);
        Drawable[] compoundDrawables2 = textView.getCompoundDrawables();
        NullChecks.checkValue(compoundDrawables2, "getCompoundDrawables(...)");
        Drawable drawable3 = (Drawable) kotlin.collections.ArraysKt.getOrNull(compoundDrawables2, 2);
        Drawable[] compoundDrawables3 = textView.getCompoundDrawables();
        NullChecks.checkValue(compoundDrawables3, "getCompoundDrawables(...)");
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, drawable2, drawable3, (Drawable) kotlin.collections.ArraysKt.getOrNull(compoundDrawables3, 3));
        // The caption is created after the main text, so it follows that text in the scope.
        ViewHelpers.captionTextView(scope, "登陆后即可体验完整功能");
        return Empty.VALUE;
    }
}
