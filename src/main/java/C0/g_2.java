package C0;

/** The short name ViewHelpers uses for kotlin.Pair: b is first, c is second. */
public final class g_2 {
    public final Object b;
    public final Object c;

    public g_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }
}
