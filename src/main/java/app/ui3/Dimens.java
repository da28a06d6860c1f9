/*
 * Holds pixel sizes converted from dp through DisplayUtils.dpToPxRounded once, at class
 * initialization; the static fields keep those values for the life of the process. INSTANCE,
 * instance and Companion are one shared object.
 */
package app.ui3;

import app.ui.DisplayUtils;

public final class Dimens {
    public static final Dimens INSTANCE = new Dimens();
    // Same object under the names other callers use.
    public static final Dimens instance = INSTANCE, Companion = INSTANCE;

    public static final int toolbarHeight = DisplayUtils.dpToPxRounded(72);

    static {
        DisplayUtils.dpToPxRounded(36);
    }

    public static final int itemWidth = DisplayUtils.dpToPxRounded(40);
    public static final int smallPadding = DisplayUtils.dpToPxRounded(2);
    public static final int mediumPadding = DisplayUtils.dpToPxRounded(16);
    public static final int toastPadding = DisplayUtils.dpToPxRounded(12);
    public static final int tinyPadding = DisplayUtils.dpToPxRounded(4);

    private Dimens() {
    }
}
