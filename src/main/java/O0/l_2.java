package O0;

/** Kotlin's Function1 under the name ViewHelpers' char-tree builder uses, with invoke named f. */
public interface l_2 {
    Object f(Object value);
}
