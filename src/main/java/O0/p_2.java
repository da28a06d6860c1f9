package O0;

/** Kotlin's Function2 under the name ViewHelpers' char-tree builder uses, with invoke named d. */
public interface p_2 {
    Object d(Object first, Object second);
}
