/*
 * Holds four fixed float text sizes, from 22 down to 14, on a stateless singleton.
 */
package app.ui3;

public final class TextSizes {
    public static final TextSizes INSTANCE = new TextSizes();

    public static final float largeTextSize = 22.0f;
    public static final float mediumTextSize = 18.0f;
    public static final float smallTextSize = 16.0f;
    public static final float captionTextSize = 14.0f;

    private TextSizes() {
    }
}
