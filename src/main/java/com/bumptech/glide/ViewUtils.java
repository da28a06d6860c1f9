/*
 * Each call goes unchanged to d_2, so both behave exactly as e0 and f0 do, including making params
 * for a view that has none.
 */
package com.bumptech.glide;

import android.view.View;

/** Static view helpers that the code calls on this name (not Glide); the same calls as d_2.e0 and d_2.f0. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the layout size (d_2.e0). */
    public static void setSize(View view, int width, int height) {
        d_2.e0(view, width, height);
    }

    /** The size helper with defaults (d_2.f0). */
    public static void setLayout(View view, int value, int mask) {
        d_2.f0(view, value, mask);
    }
}
