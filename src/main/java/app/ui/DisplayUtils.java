/*
 * Screen helpers: dp-to-pixel conversion using the display metrics of the c_2.s() resources, the
 * system screen width, and a round-screen flag read once at class load.
 */
package app.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

public abstract class DisplayUtils {

    public static final boolean screenRound;

    static {
        boolean z = false;
        // isScreenRound exists from API 23; older devices report false.
        if (Build.VERSION.SDK_INT >= 23) {
            Configuration c = Resources.getSystem().getConfiguration();
            z = c.isScreenRound();
        }
        screenRound = z;
    }

    public static final int dpToPxRounded(int dp) {
        float px = DisplayUtils.dpToPx(dp);
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round rounds halves up: 3 dp at density 1.5 is 4.5 px, which gives 5.
        return Math.round(px);
    }

    public static final float dpToPx(int dp) {
        Resources resources = com.bumptech.glide.c_2.s().getResources();
        // Unit 1 is COMPLEX_UNIT_DIP, so the result is dp times the display density.
        return TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
    }

    public static final int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
