package app.ui;

import java.util.ArrayList;

/**
 * Slots reused across rebuilds; count is the index of the next slot to read.
 */
public final class ItemHolder {

    public final ArrayList items = new ArrayList();
    public int count;

    // the names the Kotlin builders use (holder.views, holder.position++)
    public ArrayList getViews() {
        return items;
    }

    public int getPosition() {
        return count;
    }

    public void setPosition(int position) {
        count = position;
    }
}
