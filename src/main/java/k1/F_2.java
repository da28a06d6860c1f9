package k1;

import kotlinx.serialization.internal.IntSerializer;

/** The short name UserInfo uses for kotlinx.serialization's IntSerializer (in field a); hands every call to it. */
public final class F_2 extends Delegating {
    public static final F_2 a = new F_2();

    private F_2() {
        super(IntSerializer.INSTANCE);
    }
}
