package intrinsics;

/** Kotlin's null and equality checks under the package the audit screens import: runtime.Intrinsics. */
public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
