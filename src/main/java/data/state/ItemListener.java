/*
 * Declares the callback an adapter gets when a list appends a run of items.
 */
package data.state;

public interface ItemListener extends ItemRef {

    /** count items were appended to the list at start. */
    void onBind(int start, int count);
}
