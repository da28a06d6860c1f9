/*
 * Acts as a marker parameter type with a private constructor, so the only value callers can pass
 * is null.
 */
package runtime;

/** Marker type of the constructors that fill in default arguments (ItemList, LoadingState); always passed as null. */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
