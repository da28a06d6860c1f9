package k1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

/** The short name UserInfo uses for kotlinx.serialization's LongSerializer (in field a); hands every call to it. */
public final class L_2 implements g1.a_2 {
    public static final L_2 a = new L_2();
    private static final KSerializer real = LongSerializer.INSTANCE;

    private L_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
