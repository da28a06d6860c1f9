package k1;

import kotlinx.serialization.internal.StringSerializer;

/** The short name UserInfo uses for kotlinx.serialization's StringSerializer (in field a); hands every call to it. */
public final class e0_2 extends Delegating {
    public static final e0_2 a = new e0_2();

    private e0_2() {
        super(StringSerializer.INSTANCE);
    }
}
