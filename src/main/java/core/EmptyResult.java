/*
 * Exposes kotlin.Unit.INSTANCE as a constant; the private constructor keeps the class from being
 * instantiated.
 */
package core;

/**
 * The Unit value that the audit screens' blocks return; the real one is kotlin.Unit.
 */
public final class EmptyResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyResult() {
    }
}
