/*
 * Implementing only f is enough; invoke forwards each call to it and returns its result.
 */
package O0;

/** Kotlin's Function1 under the short name the code uses, with invoke named f. */
public interface KeySelector extends functions.KeySelector {
    Object f(Object value);

    @Override
    default Object invoke(Object value) {
        return f(value);
    }
}
