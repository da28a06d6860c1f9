package U0;

/** The short name ViewHelpers uses for kotlin.text.StringsKt (k0 trim, c0 isBlank, X lastIndex, Z indexOf, V contains). */
public final class i_2 {
    private i_2() {
    }

    public static CharSequence k0(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static boolean c0(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static int X(CharSequence s) {
        return kotlin.text.StringsKt.getLastIndex(s);
    }

    /** indexOf(c, startIndex) with Kotlin's default-argument mask (the defaults are the plain search). */
    public static int Z(CharSequence s, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(s, c, startIndex, false);
    }

    public static boolean V(CharSequence s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }
}
