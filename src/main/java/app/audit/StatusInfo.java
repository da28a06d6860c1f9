/*
 * Holds one count of unaudited apps as an immutable value and converts it to and from a structure
 * with one required element, unaudited_app_count, through kotlinx.serialization. Decoding walks
 * the element indices the decoder reports and records each one read in a bitmask. It then passes
 * the value and the mask to a constructor that throws when the field never appeared. Encoding
 * writes the count at element index 0.
 */
package app.audit;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

@SuppressLint({"UnsafeOptInUsageError"})
public final class StatusInfo {
    public static final Companion Companion = new Companion(null);
    public final int unauditedAppCount;

    @SuppressWarnings("unchecked")
    public static KSerializer<StatusInfo> serializer() {
        // Casts the shared singleton through the raw type so it can be returned with the
        // StatusInfo type argument; no new serializer is created on any call.
        return (KSerializer<StatusInfo>) (KSerializer) Serializer.INSTANCE;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The instance is created and published before the descriptor is built because the
            // descriptor's constructor takes it as its serializer; the 1 is the element count.
            Serializer validate = new Serializer();
            INSTANCE = validate;
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("garrerel.app.sine.api.bean.StatusInfo", validate, 1);
            // false marks the element as required, and being added first gives it index 0, which
            // deserialize and serialize both use.
            descriptor2.addElement("unaudited_app_count", false);
            descriptor = descriptor2;
        }

        private Serializer() {
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            boolean more = true;
            int index = 0;
            int seen = 0;
            while (more) {
                // -1 is the decoder's end-of-structure signal; any index other than 0 cannot
                // belong to this one-element descriptor and raises UnknownFieldException.
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    seen = input.decodeIntElement(descriptor2, 0);
                    // A repeated key overwrites seen with the later value while the bit stays set.
                    index |= 1;
                } else {
                    more = false;
                }
            }
            input.endStructure(descriptor2);
            // When the input has no unaudited_app_count key the mask stays 0, so this constructor
            // throws instead of producing a default count of zero.
            return new StatusInfo(index, seen, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            StatusInfo value2 = (StatusInfo) value;
            Intrinsics.checkNotNullParameter(value2, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeIntElement(descriptor2, 0, value2.unauditedAppCount);
            output.endStructure(descriptor2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public StatusInfo(int unauditedAppCount) {
        this.unauditedAppCount = unauditedAppCount;
    }

    // Used by the serializer; bit 0 of the mask tells whether the field was read.
    public StatusInfo(int i, int i2, SerializationConstructorMarker serializationConstructorMarker) {
        // For example, mask 1 keeps the decoded count, while mask 0 gives 0 & 1 = 0 and leads to
        // the missing-field exception, which names the element from the descriptor.
        if (1 == (i & 1)) {
            this.unauditedAppCount = i2;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
            // Never reached because the call above throws; the throw lets Java accept that the
            // final field stays unassigned on this path.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusInfo)) {
            return false;
        }
        StatusInfo countInfo = (StatusInfo) other;
        return unauditedAppCount == countInfo.unauditedAppCount;
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash, which stays consistent with equals comparing only that
        // field.
        return unauditedAppCount;
    }

    @Override
    public final String toString() {
        return "StatusInfo(unauditedAppCount=" + unauditedAppCount + ")";
    }
}
