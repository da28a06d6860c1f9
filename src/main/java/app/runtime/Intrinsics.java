package app.runtime;

/** The name the widgets use for Kotlin's null checks: runtime.Intrinsics under another package. */
public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
