package function;

/** The other package name the code uses for functions.KeySelector (Kotlin's Function1). */
public interface KeySelector extends functions.KeySelector {
}
