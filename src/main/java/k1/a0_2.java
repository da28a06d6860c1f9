package k1;

/** Marker type of the deserializing constructor (kotlinx.serialization's SerializationConstructorMarker); always null. */
public final class a0_2 {
    private a0_2() {
    }
}
