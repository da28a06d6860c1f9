package k1;

import kotlinx.serialization.internal.LongSerializer;

/** The short name UserInfo uses for kotlinx.serialization's LongSerializer (in field a); hands every call to it. */
public final class L_2 extends Delegating {
    public static final L_2 a = new L_2();

    private L_2() {
        super(LongSerializer.INSTANCE);
    }
}
