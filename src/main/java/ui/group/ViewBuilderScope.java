/*
 * Lets a ViewGroup's build block run again whenever a value it read changes. content() stores the
 * block and commit() runs it. Every ObservableValue read through observe() during a run registers
 * this scope once. A change then calls changed(), which moves to the main thread, marks the scope
 * dirty during a run or otherwise runs the block again. Slots left over after a run are dropped,
 * and views among them are removed from the container. Detaching unregisters every observer and
 * cancels the scope's coroutine job; reattaching runs the block again, which registers the
 * observers afresh.
 */
package ui.group;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.net.NetClient;
import app.ui.ItemHolder;
import data.state.ObservableValue;
import data.state.ObserverEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import java.util.ArrayList;

/**
 * The build scope of one ViewGroup, cached in the view's tag -520093696. Each builder call takes
 * the next slot of the one slot list (views and remembered states alike), so a rebuild that makes
 * the same calls in the same order reuses what the first build made. The field names are the
 * names the callers use for that one list.
 */
public class ViewBuilderScope {

    /**
     * Posts to the main thread, so rebuilds always run there.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * All three names refer to the same container.
     */
    public final ViewGroup container, parent, group;
    /**
     * All ten names share one ItemHolder, so a slot taken through any of them advances the same
     * cursor.
     */
    public final ItemHolder viewCache, viewHolder, itemHolder, views, holder, items, cache, stateCache, states, pool;

    /** The coroutine client of this scope's view (a download started from the page); cancelled when the view goes. */
    public final NetClient netClient = new NetClient();

    /**
     * Null until content() is called; commit() does nothing before that.
     */
    private Function1 block;
    /**
     * One entry for each value watched, kept so that detaching can unregister them all.
     */
    private final ArrayList<ObserverEntry> observed = new ArrayList<>();
    /**
     * building marks a run in progress, dirty records a change during a run, and detached stops
     * rebuilds while the view is off screen.
     */
    private boolean building, dirty, detached;

    public ViewBuilderScope(ViewGroup container) {
        this.container = this.parent = this.group = container;
        ItemHolder h = new ItemHolder();
        viewCache = viewHolder = itemHolder = views = holder = items = cache = stateCache = states = pool = h;
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // a view shown again after a detach observes again
                if (detached) {
                    detached = false;
                    // The observers were cleared on detach, so this run registers them again
                    // through observe().
                    commit();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // a page that is gone stops rebuilding
                detached = true;
                // Removes this scope's entries from each value, so a page that is gone receives no
                // more callbacks.
                for (ObserverEntry e : observed) {
                    ((ObservableValue) e.state).observers.remove(e);
                }
                observed.clear();
                Job job = (Job) netClient.context.get(Job.Key);
                if (job != null) {
                    // Cancels coroutines started from this view, such as a download. The job is
                    // not replaced, so later launches on this client find it cancelled.
                    job.cancel(null);
                }
            }
        });
    }

    public final Context context() {
        return container.getContext();
    }

    public final Context getContext() {
        return container.getContext();
    }

    /** Returns the value and re-runs this scope whenever it changes. */
    public final Object observe(ObservableValue value) {
        for (ObserverEntry e : observed) {
            // Registers a value only once, so reading it again in the same run or in later runs
            // adds no duplicate entry.
            if (e.state == value) {
                return value.getValue();
            }
        }
        // The new value is ignored here; the rebuild reads it again through observe().
        ObserverEntry entry = new ObserverEntry(value, v -> {
            changed();
            return Unit.INSTANCE;
        });
        observed.add(entry);
        value.observers.add(entry);
        return value.getValue();
    }

    public final Object read(ObservableValue value) {
        return observe(value);
    }

    public final Object get(ObservableValue value) {
        return observe(value);
    }

    public final void content(Function1 block) {
        this.block = block;
        commit();
    }

    public final void build(Function1 block) {
        content(block);
    }

    public void setContent(Function1 block) {
        content(block);
    }

    /** Runs the remembered block again from the first slot, then drops the slots it did not claim. */
    public void commit() {
        // Nothing runs until content() has stored a block.
        if (block == null) {
            return;
        }
        // While this is true, changes only set dirty, so the block is never entered again from
        // inside itself.
        building = true;
        try {
            // Repeats until a run ends with no change, so values written during the block are
            // shown.
            do {
                dirty = false;
                begin();
                // Resets the slot cursor, so the run claims slots from the first one again.
                holder.count = 0;
                block.invoke(this);
                ArrayList slots = holder.items;
                // Removes slots from the end down to the cursor so that the indices stay valid. If
                // an earlier run made 5 slots and this run claims 3, indices 4 and 3 are removed.
                for (int i = slots.size() - 1; i >= holder.count; i--) {
                    Object slot = slots.remove(i);
                    // Only views still inside this container are detached; remembered states are
                    // simply dropped.
                    if (slot instanceof View && ((View) slot).getParent() == container) {
                        container.removeView((View) slot);
                    }
                }
                end();
            } while (dirty);
        } finally {
            // Done in finally, so an exception thrown by the block does not leave later changes
            // stuck marking the scope dirty.
            building = false;
        }
    }

    /** Hooks for the list scopes, around each run of the block. */
    protected void begin() {
    }

    protected void end() {
    }

    private void changed() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Changes from other threads are sent to the main thread and handled there.
            MAIN.post(this::changed);
        } else if (building) {
            // A change during a run triggers one more loop in commit() instead of a nested run.
            dirty = true;
        } else if (!detached) {
            // While detached, changes are ignored; reattaching runs the block and picks up the
            // current values.
            commit();
        }
    }
}
