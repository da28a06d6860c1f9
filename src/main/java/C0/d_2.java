package C0;

/** The short name ViewHelpers uses for kotlin.Lazy: getValue, and d is isInitialized. */
public final class d_2 {
    private final kotlin.Lazy lazy;

    d_2(kotlin.Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }

    public boolean d() {
        return lazy.isInitialized();
    }
}
