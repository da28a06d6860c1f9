package function;

/** The other package name the code uses for functions.IndexedKeySelector (Kotlin's Function2). */
public interface IndexedKeySelector extends functions.IndexedKeySelector {
}
