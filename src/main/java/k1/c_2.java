package k1;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The short name the code uses for kotlinx.serialization's list serializer (ArrayListSerializer); hands every call to it. */
public final class c_2<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> real;

    public c_2(KSerializer<E> element) {
        this.real = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        real.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
