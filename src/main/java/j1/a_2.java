/*
 * Lets UserInfo's serializer read its fields through short names over a CompositeDecoder. b_2.d
 * creates an instance once a structure has been opened. The caller loops on j() and reads each
 * index with B, s or t. It then calls y() once.
 */
package j1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** A kotlinx.serialization CompositeDecoder under the short names UserInfo's serializer calls. */
public final class a_2 {
    /**
     * The composite decoder opened by b_2.d; every call reads from it.
     */
    private final CompositeDecoder input;

    /**
     * This constructor is package-private, so code outside j1 gets an instance only through b_2.d.
     */
    a_2(CompositeDecoder input) {
        this.input = input;
    }

    /** decodeElementIndex */
    public int j(SerialDescriptor descriptor) {
        // Returns the index of the next element, or CompositeDecoder.DECODE_DONE when none remain,
        // which ends the caller's loop.
        return input.decodeElementIndex(descriptor);
    }

    /** decodeIntElement */
    public int B(SerialDescriptor descriptor, int index) {
        return input.decodeIntElement(descriptor, index);
    }

    /** decodeStringElement */
    public String s(SerialDescriptor descriptor, int index) {
        return input.decodeStringElement(descriptor, index);
    }

    /** decodeLongElement */
    public long t(SerialDescriptor descriptor, int index) {
        return input.decodeLongElement(descriptor, index);
    }

    /** endStructure */
    public void y(SerialDescriptor descriptor) {
        // Must come after the element loop; it closes the structure that b_2.d opened.
        input.endStructure(descriptor);
    }
}
