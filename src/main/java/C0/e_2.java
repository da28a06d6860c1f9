package C0;

/** The short name ViewHelpers uses for kotlin.LazyThreadSafetyMode. */
public enum e_2 {
    SYNCHRONIZED, PUBLICATION, NONE
}
