/*
 * Maps kotlinx.serialization's GeneratedSerializer onto four one-letter methods. An implementer
 * writes only d, a, b and c. The default methods route the library's calls to them, wrapping the
 * Encoder or Decoder in u_2 or j1.b_2 on the way.
 */
package k1;

import decode.u_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's GeneratedSerializer under the short member names UserInfo's serializer writes: d()
 * descriptor, a() serialize, b() childSerializers, c() deserialize.
 */
public interface A_2 extends GeneratedSerializer {
    SerialDescriptor d();

    void a(u_2 encoder, Object value);

    KSerializer[] b();

    Object c(j1.b_2 decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        // The library reads the descriptor through getDescriptor, so d() decides the structure's
        // name and elements.
        return d();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        // The wrapper starts with no composite output, so a() must call a() on the encoder before
        // it writes any field.
        a(new u_2(encoder, null), value);
    }

    @Override
    default KSerializer[] childSerializers() {
        // These are the serializers of each element, in element index order.
        return b();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        // The decoder is wrapped so that c() can open the structure with d() and read through a_2.
        return c(new j1.b_2(decoder));
    }
}
