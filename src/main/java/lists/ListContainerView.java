/*
 * Runs a horizontal pager over a ContentContainer whose scroller holds side-by-side pages one view
 * wide. On touch down it starts a horizontal nested scroll, so parents are told about the gesture.
 * When the finger lifts or the gesture is cancelled, it stops the nested scroll, ends any fling
 * and animates scrollX to the nearest page boundary.
 */
package lists;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import container.ContentContainer;

/**
 * A horizontal pager of full-size pages. It claims each horizontal gesture as a nested scroll, so
 * the page stack around it does not take the swipe, and it settles on the nearest page.
 */
public class ListContainerView extends ContentContainer {

    public ListContainerView(Context context) {
        super(context, true);
        // Without this, startNestedScroll would not reach the parent views.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The nested scroll is claimed on touch down, before any movement, so parents know
            // about the horizontal gesture from its start.
            startNestedScroll(ViewGroup.SCROLL_AXIS_HORIZONTAL);
        }
        // The normal dispatch runs first, so the scroller handles the gesture before the snap is
        // applied.
        boolean handled = super.dispatchTouchEvent(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Releases the claim on parents as soon as the gesture ends.
            stopNestedScroll();
            int w = scroller.getWidth();
            // Before layout the width is 0, and this check avoids dividing by zero.
            if (w > 0) {
                // Rounds to the nearest page. With w = 1000 and scrollX = 1600, (1600 + 500) /
                // 1000 = 2; with scrollX = 1400 the result is 1.
                int page = (scroller.getScrollX() + w / 2) / w;
                // ends the fling: the first call swaps it for a still scroll, the second, within 250 ms, aborts that,
                // so that drawn frames (computeScroll) do not move the page; then slides to the page
                ((HorizontalScrollView) scroller).smoothScrollBy(0, 0);
                ((HorizontalScrollView) scroller).smoothScrollBy(0, 0);
                // Animates the scrollX property to the page's left edge over 200 ms.
                ObjectAnimator.ofInt(scroller, "scrollX", page * w).setDuration(200).start();
            }
        }
        // Returns the scroller's own answer, so the snap does not change whether the event counts
        // as handled.
        return handled;
    }
}
