/*
 * Holds kotlin.Unit's single instance as a constant that Java code can return.
 */
package core;

/** The name the code uses for kotlin.Unit. */
public final class Empty {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private Empty() {
    }
}
