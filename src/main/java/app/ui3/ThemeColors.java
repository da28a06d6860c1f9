/*
 * Static Android colour ints in 0xAARRGGBB form, all fully opaque; INSTANCE and instance name one
 * object, and no instance is needed to read the colours.
 */
package app.ui3;

/** The colours of the dark watch theme. */
public final class ThemeColors {
    public static final ThemeColors INSTANCE = new ThemeColors();
    public static final ThemeColors instance = INSTANCE;

    /**
     * Compile-time constants are copied into the code that reads them, so changing one means
     * rebuilding those callers.
     */
    public static final int background = 0xFF000000;
    public static final int textColor = 0xFFFFFFFF;
    public static final int secondaryTextColor = 0xFFB0B0B0;
    public static final int hintTextColor = 0xFF808080;
    public static final int hintColor = 0xFFE0E0E0;
    public static final int surfaceColor = 0xFF1E1E1E;
    public static final int borderColor = 0xFF333333;
    public static final int colorFilter = 0xFF88E8D0;
    public static final int primaryColor = 0xFF2E5E4E;
    public static final int secondaryColor = 0xFF5E2E2E;
    public static final int tagBackground = 0xFF2A3A44;
    public static final int tagText = 0xFFB8D8E8;

    private ThemeColors() {
    }
}
