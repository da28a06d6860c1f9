package recycler;

import android.view.View;

/** Stand-in for androidx RecyclerView.ViewHolder: one row view of a list. */
public class RecyclerHolder {

    public final View itemView;

    public RecyclerHolder(View itemView) {
        // No null check; RecyclerView.ViewHolder throws IllegalArgumentException on a null
        // itemView.
        this.itemView = itemView;
    }
}
