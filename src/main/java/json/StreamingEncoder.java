/*
 * Pairs a library Encoder with the composite output of one open structure. Each element write
 * forwards to that output, with argument order adjusted where the callers differ. Serializers
 * start from an instance whose output is null, call beginStructure to get an instance that can
 * write, and end with endStructure on that same instance.
 */
package json;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A kotlinx.serialization Encoder and the CompositeEncoder it opens, as AuditAppInfo's serializers call them;
 * encodeIntElement takes (index, value, descriptor).
 */
public class StreamingEncoder {
    /**
     * Protected so that u_2 can open structures on the same base encoder.
     */
    protected final Encoder encoder;
    /**
     * This is null on the top-level wrapper that GeneratedSerializer and A_2 create, so element
     * writes there would throw a NullPointerException.
     */
    private final CompositeEncoder output;

    public StreamingEncoder(Encoder encoder, CompositeEncoder output) {
        this.encoder = encoder;
        this.output = output;
    }

    public StreamingEncoder beginStructure(SerialDescriptor descriptor) {
        // Returns a new instance and leaves this one's output as it was.
        return new StreamingEncoder(encoder, encoder.beginStructure(descriptor));
    }

    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        // Reorders the caller's (index, value, descriptor) into the library's (descriptor, index,
        // value).
        output.encodeIntElement(descriptor, index, value);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        output.encodeStringElement(descriptor, index, value);
    }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        output.encodeLongElement(descriptor, index, value);
    }

    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        // The given serializer writes the nested value, for example a list or object field.
        output.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void endStructure(SerialDescriptor descriptor) {
        // Must be called on the instance that beginStructure returned, because only that instance
        // holds the output.
        output.endStructure(descriptor);
    }
}
