/*
 * Wraps the library Decoder so that UserInfo's serializer can open its structure through d().
 */
package j1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** A kotlinx.serialization Decoder under the short names UserInfo's serializer calls: d() is beginStructure. */
public final class b_2 {
    private final Decoder decoder;

    public b_2(Decoder decoder) {
        this.decoder = decoder;
    }

    public a_2 d(SerialDescriptor descriptor) {
        // Begins the structure and hands the composite decoder to a_2 for reading the elements.
        return new a_2(decoder.beginStructure(descriptor));
    }
}
