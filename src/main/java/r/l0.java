package r;

/** Stand-in for ktor's AsciiCharTree (built by ViewHelpers.buildTrie): the tree under its root node. */
public final class l0 {
    public final r0.a_2 root;

    public l0(r0.a_2 root) {
        this.root = root;
    }
}
