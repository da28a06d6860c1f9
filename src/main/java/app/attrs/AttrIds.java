/*
 * Exposes a single attribute id as a shared public static int array.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] attrIds = {16842948};
}
