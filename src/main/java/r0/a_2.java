package r0;

import java.util.List;

/** Stand-in for ktor's AsciiCharTree.Node: a character, the entries ending at it, and its children. */
public final class a_2 {
    public final char ch;
    public final List exact;
    public final List children;

    public a_2(char ch, List exact, List children) {
        this.ch = ch;
        this.exact = exact;
        this.children = children;
    }
}
