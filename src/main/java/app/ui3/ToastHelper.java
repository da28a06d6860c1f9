/*
 * Shows a short, centered toast whose view is a TextView built on each call. The view gets the
 * large text size, the theme text color, a background from d_2.d0 and 12dp padding on every side.
 * show only forwards to showToast. Any failure inside, including null text, is rethrown unchanged
 * through sneakyThrow.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import app.ui.DisplayUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();
    public static void show(String str) {
        showToast(str);
    }
    // Same object under the names other callers use.
    public static final ToastHelper instance = INSTANCE, Companion = INSTANCE;

    private ToastHelper() {
    }

    public static void showToast(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "text");
            Toast toast = new Toast(com.bumptech.glide.c_2.s());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // The TextView is created by reflection through its Context constructor, so the
            // checked reflective exceptions end up in the catch below.
            Object view = TextView.class.getConstructor(Context.class).newInstance(com.bumptech.glide.c_2.s());
            Intrinsics.checkNotNullExpressionValue(view, "newInstance(...)");
            TextView textView = (TextView) ((View) view);
            TextSizes.INSTANCE.getClass();
            // setTextSize(float) reads the value in scaled pixels, so 22 follows the user's font
            // scale.
            textView.setTextSize(TextSizes.largeTextSize);
            ThemeColors.INSTANCE.getClass();
            textView.setTextColor(ThemeColors.textColor);
            textView.setBackground(com.bumptech.glide.d_2.d0(0x60000000, 12.0f));
            com.bumptech.glide.d_2.h0(textView, str);
            int pxRounded = DisplayUtils.dpToPxRounded(12);
            textView.setPadding(pxRounded, pxRounded, pxRounded, pxRounded);
            toast.setView(textView);
            toast.show();
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // original Throwable propagates without wrapping, whether checked or not.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
