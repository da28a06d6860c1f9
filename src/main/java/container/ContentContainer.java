/*
 * Keeps one Section per adapter and one child view per item. setAdapters keeps, adds or drops
 * sections, and each section listens to its adapter and calls refresh. refresh keeps that
 * section's rows matching the item count at the right place in rows. All rows exist at once and
 * none is recycled; scrolling and layout run checkVisible, which marks rows that leave the
 * viewport and binds them again when they return.
 */
package container;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;
import recycler.RecyclerHost;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The list view (what a RecyclerView with a ConcatAdapter was): the rows of its section adapters,
 * in order, in a scrolling LinearLayout. A row is bound when it is made, when its adapter tells of
 * a change, and again when it scrolls back into view.
 */
public class ContentContainer extends FrameLayout implements RecyclerHost {

    private final class Section implements RecyclerAdapter.Listener {
        final RecyclerAdapter adapter;
        final ArrayList<RecyclerHolder> holders = new ArrayList<>();

        Section(RecyclerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onInserted(int start, int count) {
            // Every later position shifts, so all rows from start to the end of the section are
            // bound again.
            refresh(this, start, Integer.MAX_VALUE);
        }

        @Override
        public void onRemoved(int start, int count) {
            refresh(this, start, Integer.MAX_VALUE);
        }

        @Override
        public void onChanged(int start, int count) {
            // Checking for MAX_VALUE first keeps start + count from overflowing; otherwise start 2
            // with count 3 binds positions 2 to 4.
            refresh(this, start, count == Integer.MAX_VALUE ? count : start + count);
        }
    }

    protected final boolean horizontal;
    protected final FrameLayout scroller;
    protected final LinearLayout rows;
    private final ArrayList<Section> sections = new ArrayList<>();
    private final HashSet<View> unseen = new HashSet<>();

    public ContentContainer(Context context) {
        this(context, false);
    }

    protected ContentContainer(Context context, boolean horizontal) {
        super(context);
        this.horizontal = horizontal;
        rows = new LinearLayout(context);
        rows.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (horizontal) {
            HorizontalScrollView h = new HorizontalScrollView(context);
            h.setFillViewport(true);
            h.setHorizontalScrollBarEnabled(false);
            h.addView(rows, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            scroller = h;
        } else {
            ScrollView v = new ScrollView(context);
            v.setFillViewport(true);
            v.addView(rows, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            scroller = v;
        }
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> checkVisible());
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapters(List<RecyclerAdapter> adapters) {
        // Adapters are matched by identity, so one kept across calls keeps its rows and listener,
        // and the order of the list becomes the section order.
        ArrayList<Section> next = new ArrayList<>();
        for (RecyclerAdapter adapter : adapters) {
            Section found = null;
            for (Section s : sections) {
                if (s.adapter == adapter) {
                    found = s;
                }
            }
            next.add(found != null ? found : new Section(adapter));
        }
        // Sections whose adapter is gone stop listening, are told of the detach and lose their
        // rows.
        for (Section s : sections) {
            if (!next.contains(s)) {
                s.adapter.observable.unregister(s);
                s.adapter.onViewDetachedFromWindow(this);
                for (RecyclerHolder h : s.holders) {
                    rows.removeView(h.itemView);
                }
            }
        }
        // Only sections that were not there before are attached, registered and filled from
        // scratch.
        ArrayList<Section> added = new ArrayList<>(next);
        added.removeAll(sections);
        sections.clear();
        sections.addAll(next);
        for (Section s : added) {
            s.adapter.onViewAttachedToWindow(this);
            s.adapter.observable.register(s);
            refresh(s, 0, Integer.MAX_VALUE);
        }
    }

    /** Makes or drops rows to the adapter's count, then binds rows from..to-1 and the new ones. */
    private void refresh(Section s, int from, int to) {
        // base counts the rows of the earlier sections, which is where this section starts in
        // rows; earlier sections of 2 and 3 rows give 5.
        int base = 0;
        for (Section o : sections) {
            if (o == s) {
                break;
            }
            base += o.holders.size();
        }
        int n = s.adapter.getItemCount();
        int old = s.holders.size();
        while (s.holders.size() < n) {
            RecyclerHolder h = s.adapter.onCreateViewHolder(rows, 0);
            rows.addView(h.itemView, base + s.holders.size());
            // Width is 0 before the first layout; fitPage then does nothing, and onSizeChanged
            // fits the row later.
            fitPage(h.itemView, getWidth());
            s.holders.add(h);
        }
        while (s.holders.size() > n) {
            View v = s.holders.remove(s.holders.size() - 1).itemView;
            rows.removeView(v);
            unseen.remove(v);
        }
        if (n > old) {
            to = n;
        }
        // The start is capped at the old count, so new rows are always bound; e.g. old 3, new 5,
        // from 4 binds 3 and 4.
        for (int i = Math.max(Math.min(from, old), 0); i < Math.min(to, n); i++) {
            bind(s, i);
        }
    }

    private void bind(Section s, int position) {
        RecyclerHolder h = s.holders.get(position);
        // Taken out of unseen, so the row is bound again only after it leaves the viewport once
        // more.
        unseen.remove(h.itemView);
        s.adapter.onBindViewHolder(h, position);
    }

    /** Binds again each row that came into view since it was last seen out of view. */
    private void checkVisible() {
        int from = horizontal ? scroller.getScrollX() : scroller.getScrollY();
        int to = from + (horizontal ? scroller.getWidth() : scroller.getHeight());
        // A scroller with no size yet cannot show anything, so no row is judged.
        if (to == from) {
            return;
        }
        for (Section s : new ArrayList<>(sections)) {
            for (int i = 0; i < s.holders.size(); i++) {
                View v = s.holders.get(i).itemView;
                int start = horizontal ? v.getLeft() : v.getTop();
                int end = horizontal ? v.getRight() : v.getBottom();
                if (end <= start) {
                    continue;
                }
                // Edges are half open: a row ending exactly at the viewport's start counts as out
                // of view.
                if (end <= from || start >= to) {
                    unseen.add(v);
                } else if (unseen.contains(v)) {
                    bind(s, i);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Posted so the check, and any binding it does, runs after this layout pass rather than
        // inside it.
        post(this::checkVisible);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < rows.getChildCount(); i++) {
            fitPage(rows.getChildAt(i), w);
        }
    }

    /** In a horizontal list each row is one page as wide as the list. */
    private void fitPage(View row, int width) {
        // Width 0 means no layout yet, and an equal width needs no new layout.
        if (horizontal && width > 0 && row.getLayoutParams().width != width) {
            row.getLayoutParams().width = width;
            // Posted, so the new width is laid out after the current layout pass instead of during
            // it.
            row.post(row::requestLayout);
        }
    }
}
