package decode;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A kotlinx.serialization Encoder and the CompositeEncoder it opens, under the short names UserInfo's serializer
 * calls: a() is beginStructure, k/s/m write an Int/String/Long element, t() is endStructure.
 */
public final class u_2 {
    private final Encoder encoder;
    private final CompositeEncoder output;

    public u_2(Encoder encoder, CompositeEncoder output) {
        this.encoder = encoder;
        this.output = output;
    }

    public u_2 a(SerialDescriptor descriptor) {
        return new u_2(encoder, encoder.beginStructure(descriptor));
    }

    public void k(int index, int value, SerialDescriptor descriptor) {
        output.encodeIntElement(descriptor, index, value);
    }

    public void s(SerialDescriptor descriptor, int index, String value) {
        output.encodeStringElement(descriptor, index, value);
    }

    public void m(SerialDescriptor descriptor, int index, long value) {
        output.encodeLongElement(descriptor, index, value);
    }

    public void t(SerialDescriptor descriptor) {
        output.endStructure(descriptor);
    }
}
