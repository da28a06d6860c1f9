/*
 * Lets UserInfo's serializer write its fields through one-letter calls that map onto
 * StreamingEncoder. a() starts a nested structure, the element writers forward, and t() closes the
 * structure. The serializer must call a() first, because the top-level instance has no composite
 * output.
 */
package decode;

import json.StreamingEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The StreamingEncoder under the short names UserInfo's serializer calls: a() is beginStructure, k/s/m write an
 * Int/String/Long element, t() is endStructure.
 */
public final class u_2 extends StreamingEncoder {
    public u_2(Encoder encoder, CompositeEncoder output) {
        super(encoder, output);
    }

    public u_2 a(SerialDescriptor descriptor) {
        // Opens the structure on the base encoder and wraps it in a new instance, so later writes
        // go to the new composite output while this instance stays unchanged.
        return new u_2(encoder, encoder.beginStructure(descriptor));
    }

    public void k(int index, int value, SerialDescriptor descriptor) {
        // The (index, value, descriptor) order is turned into the library's (descriptor, index,
        // value) by StreamingEncoder.
        encodeIntElement(index, value, descriptor);
    }

    public void s(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    public void m(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    public void t(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
