/*
 * With no reachable constructor, null is the only possible value.
 */
package app.runtime;

/** Marker type of the constructors that fill in default arguments (BadgeSpan); always passed as null. */
public final class DefaultsMarker {
    private DefaultsMarker() {
    }
}
