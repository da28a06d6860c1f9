/*
 * Models a catalogue of app tags, app types and app version types that arrives as three required
 * lists. The outer class and each of the three entry classes carry their own kotlinx.serialization
 * serializer singleton. The outer serializer decodes each list with a list serializer taken from
 * the shared lazy array, while the entry serializers read plain int and string fields. Every
 * deserialize loop sets one mask bit for each element it reads and passes the mask to a
 * constructor that throws when any required bit is missing. Encoding writes the fields in
 * descriptor index order, and instances are immutable values compared field by field.
 */
package app.audit;

import android.annotation.SuppressLint;

import app.plugin.ComponentFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import util.HashUtils;

@SuppressLint({"UnsafeOptInUsageError"})
public final class TypeInfo {
    public static final Companion Companion = new Companion(null);
    // Lazily created serializers for the three list properties.
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ComponentFactory(11)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ComponentFactory(12)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ComponentFactory(13))};
    // The lists are stored exactly as passed. The public constructor only rejects null, so empty
    // lists are accepted.
    public final List<AppTag> appTags;
    public final List<AppType> appTypes;
    public final List<AppVerType> appVerTypes;

    @SuppressWarnings("unchecked")
    public static KSerializer<TypeInfo> serializer() {
        // Casts the shared singleton through the raw type to return it as a typed serializer;
        // every call returns the same object.
        return (KSerializer<TypeInfo>) (KSerializer) Serializer.INSTANCE;
    }

    // One tag entry with a numeric iD, icon and name strings and an integer uploadPermission, all
    // four required when decoded.
    public static final class AppTag {
        public static final Companion Companion = new Companion(null);
        public final int iD;
        public final String icon;
        public final String name;
        public final int uploadPermission;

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

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                // The instance is published before the descriptor is built because the
                // descriptor's constructor takes it; 4 is the number of elements added below.
                Serializer validate = new Serializer();
                INSTANCE = validate;
                PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("garrerel.app.sine.api.bean.TypeInfo.AppTag", validate, 4);
                // Serial keys are capitalised, and the order they are added fixes indices 0 to 3
                // (ID, Icon, Name, UploadPermission), which the decode branches and encode calls
                // depend on.
                descriptor2.addElement("ID", false);
                descriptor2.addElement("Icon", false);
                descriptor2.addElement("Name", false);
                descriptor2.addElement("UploadPermission", false);
                descriptor = descriptor2;
            }

            private Serializer() {
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor descriptor2 = descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor2);
                // These nulls are placeholders; the constructor stores them only when mask bits 2
                // and 4 are set, and those bits are set only after a string has been decoded.
                String str = null;
                String str2 = null;
                boolean more = true;
                int index = 0;
                int seen = 0;
                int seen2 = 0;
                // Each branch ORs a distinct power of two into index: 1 for ID, 2 for Icon, 4 for
                // Name and 8 for UploadPermission. A repeated key keeps only its last value.
                while (more) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        more = false;
                    } else if (decodeElementIndex == 0) {
                        seen = input.decodeIntElement(descriptor2, 0);
                        index |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = input.decodeStringElement(descriptor2, 1);
                        index |= 2;
                    } else if (decodeElementIndex == 2) {
                        str2 = input.decodeStringElement(descriptor2, 2);
                        index |= 4;
                    } else if (decodeElementIndex == 3) {
                        seen2 = input.decodeIntElement(descriptor2, 3);
                        index |= 8;
                    } else {
                        // An index outside 0 to 3 cannot belong to this descriptor, so decoding
                        // stops with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                input.endStructure(descriptor2);
                // Example: an entry with ID, Name and UploadPermission but no Icon yields mask 1 |
                // 4 | 8 = 13. The constructor's check 13 & 15 == 15 fails, so decoding aborts.
                return new AppTag(index, seen, str, str2, seen2, null);
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                AppTag value2 = (AppTag) value;
                // A null value raises NullPointerException here, before any structure is opened on
                // the encoder.
                Intrinsics.checkNotNullParameter(value2, "value");
                SerialDescriptor descriptor2 = descriptor;
                // Elements are written in index order with the same indices the descriptor
                // assigned, so the encoded keys match what deserialize expects.
                CompositeEncoder output = encoder.beginStructure(descriptor2);
                output.encodeIntElement(descriptor2, 0, value2.iD);
                output.encodeStringElement(descriptor2, 1, value2.icon);
                output.encodeStringElement(descriptor2, 2, value2.name);
                output.encodeIntElement(descriptor2, 3, value2.uploadPermission);
                output.endStructure(descriptor2);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        public AppTag(int iD, String icon, String name, int uploadPermission) {
            // Both strings must be non-null; a null argument throws NullPointerException before
            // any field is assigned.
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(name, "name");
            this.iD = iD;
            this.icon = icon;
            this.name = name;
            this.uploadPermission = uploadPermission;
        }

        // Used by the serializer; the mask must have all four field bits set.
        public AppTag(int i, int i2, String str, String str2, int i3, SerializationConstructorMarker serializationConstructorMarker) {
            // 15 is the full four-bit mask, and any cleared bit routes to the exception, which
            // reports the absent element names from the descriptor.
            if (15 == (i & 15)) {
                this.iD = i2;
                this.icon = str;
                this.name = str2;
                this.uploadPermission = i3;
                return;
            }
            PluginExceptionsKt.throwMissingFieldException(i, 15, Serializer.INSTANCE.getDescriptor());
            // Never reached because the call above throws; it only satisfies Java's rule for final
            // fields on this path.
            throw null;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AppTag)) {
                return false;
            }
            AppTag appTag = (AppTag) other;
            // Two tags are equal only when iD, icon, name and uploadPermission all match;
            // comparing the strings through Intrinsics.areEqual avoids calling equals on a null.
            return iD == appTag.iD && Intrinsics.areEqual(icon, appTag.icon) && Intrinsics.areEqual(name, appTag.name) && uploadPermission == appTag.uploadPermission;
        }

        @Override
        public final int hashCode() {
            // Folds iD, icon, name and uploadPermission in that order through
            // HashUtils.combineHash, passing 31 as the middle argument and adding uploadPermission
            // last, so equal tags give equal hashes.
            return HashUtils.combineHash(HashUtils.combineHash(iD * 31, 31, icon), 31, name) + uploadPermission;
        }

        @Override
        public final String toString() {
            int iD2 = iD;
            String icon2 = icon;
            String name2 = name;
            int uploadPermission2 = uploadPermission;
            return "AppTag(iD=" + iD2 + ", icon=" + icon2 + ", name=" + name2 + ", uploadPermission=" + uploadPermission2 + ")";
        }
    }

    // An application type that pairs an integer iD with a name; it is decoded only when both ID
    // and Name are present.
    public static final class AppType {
        public static final Companion Companion = new Companion(null);
        public final int iD;
        public final String name;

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

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                // The instance is published first because the descriptor's constructor takes it;
                // the two elements ID and Name receive indices 0 and 1.
                Serializer validate = new Serializer();
                INSTANCE = validate;
                PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("garrerel.app.sine.api.bean.TypeInfo.AppType", validate, 2);
                descriptor2.addElement("ID", false);
                descriptor2.addElement("Name", false);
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
                String str = null;
                // Bit 1 marks ID and bit 2 marks Name; -1 ends the loop and any other index
                // throws.
                while (more) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        more = false;
                    } else if (decodeElementIndex == 0) {
                        seen = input.decodeIntElement(descriptor2, 0);
                        index |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = input.decodeStringElement(descriptor2, 1);
                        index |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                input.endStructure(descriptor2);
                // Example: input with only ID yields mask 1, and 1 & 3 = 1 is not 3, so the
                // constructor throws the missing-field exception for Name.
                return new AppType(index, seen, str, null);
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                AppType value2 = (AppType) value;
                Intrinsics.checkNotNullParameter(value2, "value");
                SerialDescriptor descriptor2 = descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor2);
                output.encodeIntElement(descriptor2, 0, value2.iD);
                output.encodeStringElement(descriptor2, 1, value2.name);
                output.endStructure(descriptor2);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        public AppType(int iD, String name) {
            // A null name throws NullPointerException before either field is assigned.
            Intrinsics.checkNotNullParameter(name, "name");
            this.iD = iD;
            this.name = name;
        }

        // Used by the serializer; the mask must have both field bits set.
        public AppType(int i, int i2, String str, SerializationConstructorMarker serializationConstructorMarker) {
            // 3 is the mask with both bits set; with either element absent, construction fails
            // instead of leaving a field at its default.
            if (3 == (i & 3)) {
                this.iD = i2;
                this.name = str;
                return;
            }
            PluginExceptionsKt.throwMissingFieldException(i, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AppType)) {
                return false;
            }
            AppType appType = (AppType) other;
            // Equal only when both the iD and the name match.
            return iD == appType.iD && Intrinsics.areEqual(name, appType.name);
        }

        @Override
        public final int hashCode() {
            // Example: iD 2 with name "a", whose hash is 97, gives 97 + 2 * 31 = 159.
            return name.hashCode() + (iD * 31);
        }

        @Override
        public final String toString() {
            int iD2 = iD;
            String name2 = name;
            return "AppType(iD=" + iD2 + ", name=" + name2 + ")";
        }
    }

    // Has the same shape and rules as AppType but its own serial name and descriptor, so the two
    // kinds of entry never share a serializer.
    public static final class AppVerType {
        public static final Companion Companion = new Companion(null);
        public final int iD;
        public final String name;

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

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                // The instance is published before the descriptor that takes it is built; the ID
                // and Name elements receive indices 0 and 1.
                Serializer validate = new Serializer();
                INSTANCE = validate;
                PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("garrerel.app.sine.api.bean.TypeInfo.AppVerType", validate, 2);
                descriptor2.addElement("ID", false);
                descriptor2.addElement("Name", false);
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
                String str = null;
                // Bit 1 records ID and bit 2 records Name; the loop ends at -1 and rejects any
                // other index.
                while (more) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        more = false;
                    } else if (decodeElementIndex == 0) {
                        seen = input.decodeIntElement(descriptor2, 0);
                        index |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = input.decodeStringElement(descriptor2, 1);
                        index |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                input.endStructure(descriptor2);
                // Example: input with only Name yields mask 2, and 2 & 3 = 2 is not 3, so decoding
                // fails for the absent ID.
                return new AppVerType(index, seen, str, null);
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                AppVerType value2 = (AppVerType) value;
                Intrinsics.checkNotNullParameter(value2, "value");
                SerialDescriptor descriptor2 = descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor2);
                output.encodeIntElement(descriptor2, 0, value2.iD);
                output.encodeStringElement(descriptor2, 1, value2.name);
                output.endStructure(descriptor2);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        public AppVerType(int iD, String name) {
            // A null name throws NullPointerException before any field is set.
            Intrinsics.checkNotNullParameter(name, "name");
            this.iD = iD;
            this.name = name;
        }

        // Used by the serializer; the mask must have both field bits set.
        public AppVerType(int i, int i2, String str, SerializationConstructorMarker serializationConstructorMarker) {
            // Both bits of the mask 3 must be set, or the exception reports the missing elements.
            if (3 == (i & 3)) {
                this.iD = i2;
                this.name = str;
                return;
            }
            PluginExceptionsKt.throwMissingFieldException(i, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AppVerType)) {
                return false;
            }
            AppVerType appVerType = (AppVerType) other;
            // The instanceof check keeps an AppVerType from ever equalling an AppType, even when
            // the iD and the name match.
            return iD == appVerType.iD && Intrinsics.areEqual(name, appVerType.name);
        }

        @Override
        public final int hashCode() {
            // Uses the same formula as AppType, so an AppType and an AppVerType with the same iD
            // and name collide in hash while still being unequal.
            return name.hashCode() + (iD * 31);
        }

        @Override
        public final String toString() {
            int iD2 = iD;
            String name2 = name;
            return "AppVerType(iD=" + iD2 + ", name=" + name2 + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The static Companion field is built through this constructor, which passes null for the
         * marker and delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The instance is published first because the descriptor's constructor takes it; 3 is
            // the number of list elements added below.
            Serializer validate = new Serializer();
            INSTANCE = validate;
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("garrerel.app.sine.api.bean.TypeInfo", validate, 3);
            // The order sets AppTags to index 0, AppTypes to 1 and AppVerTypes to 2, which matches
            // positions 0 to 2 of the lazy serializer array.
            descriptor2.addElement("AppTags", false);
            descriptor2.addElement("AppTypes", false);
            descriptor2.addElement("AppVerTypes", false);
            descriptor = descriptor2;
        }

        private Serializer() {
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Each getValue call builds that list serializer on first use. Under PUBLICATION mode,
            // concurrent first calls may each run the initializer, but only the first stored
            // result is kept.
            Lazy[] serializers = TypeInfo.serializers;
            List list = null;
            boolean more = true;
            int index = 0;
            List list2 = null;
            List list3 = null;
            while (more) {
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    more = false;
                } else if (decodeElementIndex == 0) {
                    // The list decoded so far is passed as the previous value, so a repeated
                    // AppTags key hands the earlier list to the list serializer rather than
                    // starting from nothing.
                    list = (List) input.decodeSerializableElement(descriptor2, 0, (KSerializer) serializers[0].getValue(), list);
                    index |= 1;
                } else if (decodeElementIndex == 1) {
                    list2 = (List) input.decodeSerializableElement(descriptor2, 1, (KSerializer) serializers[1].getValue(), list2);
                    index |= 2;
                } else if (decodeElementIndex == 2) {
                    list3 = (List) input.decodeSerializableElement(descriptor2, 2, (KSerializer) serializers[2].getValue(), list3);
                    index |= 4;
                } else {
                    // An index outside 0 to 2 is not a known element, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            input.endStructure(descriptor2);
            // Example: input with AppTags and AppVerTypes but no AppTypes yields mask 1 | 4 = 5,
            // and 5 & 7 is not 7, so the constructor throws.
            return new TypeInfo(index, list, list2, list3, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = TypeInfo.serializers;
            // Forces all three lazy serializers in index order, so the returned array lines up
            // with the descriptor's elements.
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TypeInfo value2 = (TypeInfo) value;
            Intrinsics.checkNotNullParameter(value2, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Lazy[] serializers = TypeInfo.serializers;
            // Each list is written with the lazy serializer at its own index, the same ones
            // deserialize reads with, so a round trip keeps the key order and the list types.
            output.encodeSerializableElement(descriptor2, 0, (KSerializer) serializers[0].getValue(), value2.appTags);
            output.encodeSerializableElement(descriptor2, 1, (KSerializer) serializers[1].getValue(), value2.appTypes);
            output.encodeSerializableElement(descriptor2, 2, (KSerializer) serializers[2].getValue(), value2.appVerTypes);
            output.endStructure(descriptor2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // All three lists must be non-null, and each one is checked before any field is assigned.
    public TypeInfo(List<AppTag> appTags, List<AppType> appTypes, List<AppVerType> appVerTypes) {
        Intrinsics.checkNotNullParameter(appTags, "appTags");
        Intrinsics.checkNotNullParameter(appTypes, "appTypes");
        Intrinsics.checkNotNullParameter(appVerTypes, "appVerTypes");
        this.appTags = appTags;
        this.appTypes = appTypes;
        this.appVerTypes = appVerTypes;
    }

    // Used by the serializer; the mask must have all three field bits set.
    public TypeInfo(int i, List list, List list2, List list3, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 is the mask with all three list bits set; if any list is absent, the constructor
        // throws instead of storing a null list.
        if (7 == (i & 7)) {
            this.appTags = list;
            this.appTypes = list2;
            this.appVerTypes = list3;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeInfo)) {
            return false;
        }
        TypeInfo typeInfo = (TypeInfo) other;
        // List equality compares the entries in order through the entry classes' equals methods,
        // so two catalogues match only if every entry and its position match.
        return Intrinsics.areEqual(appTags, typeInfo.appTags) && Intrinsics.areEqual(appTypes, typeInfo.appTypes) && Intrinsics.areEqual(appVerTypes, typeInfo.appVerTypes);
    }

    @Override
    public final int hashCode() {
        // Example: if the three list hashes are 1, 2 and 3, the result is (1 * 31 + 2) * 31 + 3 =
        // 1026.
        int result = appTags.hashCode() * 31;
        result = (appTypes.hashCode() + result) * 31;
        return appVerTypes.hashCode() + result;
    }

    @Override
    public final String toString() {
        List<AppTag> appTags2 = appTags;
        List<AppType> appTypes2 = appTypes;
        List<AppVerType> appVerTypes2 = appVerTypes;
        // Each list prints through its entries' toString, so the output nests the AppTag, AppType
        // and AppVerType renderings.
        return "TypeInfo(appTags=" + appTags2 + ", appTypes=" + appTypes2 + ", appVerTypes=" + appVerTypes2 + ")";
    }
}
