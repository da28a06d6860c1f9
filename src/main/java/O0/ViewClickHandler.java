/*
 * Implementing only a is enough; invoke forwards each call to it.
 */
package O0;

/** Kotlin's Function0 under the short name the code uses, with invoke named a. */
public interface ViewClickHandler extends function.ViewClickHandler {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
