package recycler;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for androidx RecyclerView.Adapter, with only the members the app calls. The host
 * (a RecyclerHost) calls onViewAttachedToWindow / onViewDetachedFromWindow once per adapter, as
 * RecyclerView calls onAttachedToRecyclerView / onDetachedFromRecyclerView.
 */
public abstract class RecyclerAdapter {

    public final AdapterObservable observable = new AdapterObservable();

    public abstract int getItemCount();

    public abstract RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerHolder holder, int position);

    public void onViewAttachedToWindow(RecyclerHost host) {
    }

    public void onViewDetachedFromWindow(RecyclerHost host) {
    }

    /** What the host hears of the adapter's changes. */
    public interface Listener {
        void onInserted(int start, int count);

        void onRemoved(int start, int count);

        void onChanged(int start, int count);
    }

    public static final class AdapterObservable {

        private final ArrayList<Listener> listeners = new ArrayList<>();

        public void register(Listener l) {
            // A listener can be added twice and then hears each change twice; RecyclerView's
            // observable throws IllegalStateException on a second registration.
            listeners.add(l);
        }

        public void unregister(Listener l) {
            listeners.remove(l);
        }

        public void notifyItemRangeInserted(int start, int count) {
            for (Listener l : new ArrayList<>(listeners)) {
                l.onInserted(start, count);
            }
        }

        public void notifyItemRangeRemoved(int start, int count) {
            for (Listener l : new ArrayList<>(listeners)) {
                l.onRemoved(start, count);
            }
        }

        public void notifyItemRangeChanged(int start, int count) {
            for (Listener l : new ArrayList<>(listeners)) {
                l.onChanged(start, count);
            }
        }

        /** Everything may have changed (notifyDataSetChanged). */
        public void notifyChanged() {
            // Listeners get count Integer.MAX_VALUE here; RecyclerView's notifyDataSetChanged
            // instead calls a separate onChanged() with no range.
            notifyItemRangeChanged(0, Integer.MAX_VALUE);
        }
    }
}
