package C0;

/** The short name ViewHelpers uses for kotlin.LazyKt: c is lazy(mode, initializer). */
public final class a_2 {
    private a_2() {
    }

    public static d_2 c(e_2 mode, kotlin.jvm.functions.Function0 initializer) {
        return new d_2(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }
}
