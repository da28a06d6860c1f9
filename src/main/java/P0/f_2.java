package P0;

/** Marker type of the constructors that fill in default arguments (Kotlin's DefaultConstructorMarker); always null. */
public final class f_2 {
    private f_2() {
    }
}
