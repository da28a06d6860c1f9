package C0;

/** The short name the code uses for kotlin.Unit.INSTANCE. */
public final class v_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private v_2() {
    }
}
