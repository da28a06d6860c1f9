/*
 * Stacks full-screen pages and lets the user swipe the top page to the right to reveal and close
 * it, while the page below slides in parallax from two thirds of a screen width to the left.
 * dispatchTouchEvent watches each gesture, and once a mostly horizontal drag passes half the touch
 * slop the layout intercepts it. onTouchEvent then feeds finger deltas into onNestedScroll, the
 * same path that horizontal nested scrolls from children use. When the drag ends, a fast rightward
 * fling or a page moved past half the screen calls close, and otherwise restoreViews moves both
 * pages back. Animation durations scale with distance through animSpeed.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import app.ui.DisplayUtils;

import com.bumptech.glide.CharUtils;

import time.Durations;
import time.TimeScale;

public final class StackLayout extends ViewGroup {

    public static final int FLAGS = 0;
    /**
     * Distance per second for every animation: time = distance / animSpeed is passed as seconds,
     * so a full screen width takes 0.2 and a 1080-pixel screen gives 5400.
     */
    public final double animSpeed;
    /**
     * Raw coordinates of the last ACTION_DOWN, used only for the slop test in dispatchTouchEvent.
     */
    public float downX;
    public float downY;
    /**
     * Cleared when a child starts a horizontal nested scroll, so this layout then stops stealing
     * touches from that child.
     */
    public boolean interceptable;
    public boolean isDragging;
    /**
     * Raw X of the previous drag event, so each ACTION_MOVE moves the page by only the delta since
     * the last one.
     */
    public float lastX;
    /**
     * Set by close; while it is set, nested pre-scrolls and stop-nested-scroll are ignored, so a
     * closing page is not dragged or restored.
     */
    public boolean locked;
    public final VelocityTracker velocityTracker;

    public StackLayout(Context context) {
        super(context);
        animSpeed = DisplayUtils.screenWidth() / 0.2;
        interceptable = true;
        velocityTracker = VelocityTracker.obtain();
    }

    private final float getMaxVelocity() {
        return ViewConfiguration.get(
                this.getContext()).getScaledMaximumFlingVelocity();
    }

    /**
     * Half the system slop, so a swipe is recognised sooner than the platform default.
     */
    private final int getTouchSlop() {
        return ViewConfiguration.get(
                this.getContext()).getScaledTouchSlop() / 2;
    }

    /**
     * 返回最后一个子View
     */
    public final View getLast() {
        // getChildAt returns null for an out-of-range index, so this is null when there are no
        // children, and callers check for that.
        return this.getChildAt(this.getChildCount() - 1);
    }

    /**
     * 返回倒数第二个子View即前一个
     */
    public final View getLast2() {
        // Null when there are fewer than two children, which lets callers skip the parallax for a
        // lone page.
        return this.getChildAt(this.getChildCount() - 2);
    }

    public final double getAnimSpeed() {
        return animSpeed;
    }

    /**
     * Animates the previous page to its parked offset and the top page back to 0, each over a time
     * proportional to its remaining distance.
     */
    public final void restoreViews() {
        View last2 = this.getLast2();
        if (last2 != null) {
            float currentX = last2.getTranslationX();
            // With a 1080-pixel width this is -720: the previous page rests two thirds of a screen
            // to the left.
            float endX = -DisplayUtils.screenWidth() / 3f * 2f;
            Interpolator decelerator = new AccelerateInterpolator(1.5f);

            int duration = Durations.FLAGS;
            double distance = Math.abs(endX - currentX);
            // E.g. top page at 540, 1080-pixel screen: 540 / 5400 = 0.1 seconds.
            double time = distance / this.animSpeed;
            long l = CharUtils.toDuration(time, TimeScale.SECONDS);
            ValueAnimator va = ValueAnimator.ofFloat(currentX, endX);
            va.setDuration(Durations.toMillis(l));
            va.setInterpolator(decelerator);
            va.addUpdateListener(new TranslationXUpdater(endX, last2));
            va.start();
        }

        View last1 = this.getLast();
        if (last1 != null) {
            float currentX = last1.getTranslationX();
            float endX = 0f;
            Interpolator decelerator = new AccelerateInterpolator(1.5f);

            int duration = Durations.FLAGS;
            double distance = Math.abs(endX - currentX);
            double time = distance / this.animSpeed;
            long l = CharUtils.toDuration(time, TimeScale.SECONDS);
            ValueAnimator va = ValueAnimator.ofFloat(currentX, endX);
            va.setDuration(Durations.toMillis(l));
            va.setInterpolator(decelerator);
            va.addUpdateListener(
                    new TranslationHider(endX, last1, this));
            va.start();
        }

    }

    public final boolean close(boolean withAnimation) {
        // Without animation the last remaining page cannot be closed; close(true) from a fling or
        // drag skips this guard.
        if (getChildCount() == 1 && !withAnimation) {
            return false;
        }

        // Set before the first frame, so onStopNestedScroll right after a closing fling does not restore the page.
        this.locked = true;
        View last2 = getLast2();
        if (last2 != null) {
            // The previous page is shown before it slides in, since it may not be visible yet.
            last2.setVisibility(View.VISIBLE);
        }

        float currentX;
        float endX;
        Interpolator decelerator;
        double time;
        int duration;
        long l;
        ValueAnimator va;

        View last1 = getLast();
        if (last1 != null) {
            currentX = last1.getTranslationX();
            endX = DisplayUtils.screenWidth();

            decelerator = new AccelerateInterpolator(1.5f);
            duration = Durations.FLAGS;
            l = CharUtils.toDuration(Math.abs(endX - currentX) / this.animSpeed, TimeScale.SECONDS);
            va = ValueAnimator.ofFloat(currentX, endX);
            va.setDuration(Durations.toMillis(l));
            va.setInterpolator(decelerator);
            // The listener receives the target, the page, withAnimation and this layout, to act on
            // the page as the slide progresses.
            va.addUpdateListener(
                    new RemoveLastViewListener(endX, last1, this, withAnimation, this));
            va.start();
        }

        last2 = getLast2();
        if (last2 != null) {
            currentX = last2.getTranslationX();
            endX = -DisplayUtils.screenWidth() / 3f * 2f;
            // The start is clamped to at least -2/3 of the width, so the slide never starts
            // further left than the parked offset.
            if (currentX < endX) {
                currentX = endX;
            }

            decelerator = new AccelerateInterpolator(1.5f);
            duration = Durations.FLAGS;
            // The time is the distance to 0, so a page already partly revealed arrives sooner.
            time = Math.abs(0f - currentX) / this.animSpeed;
            l = CharUtils.toDuration(time, TimeScale.SECONDS);
            va = ValueAnimator.ofFloat(currentX, 0f);
            va.setDuration(Durations.toMillis(l));
            va.setInterpolator(decelerator);
            va.addUpdateListener(new TranslationXListener(0f, last2));
            va.start();
        }

        return true;
    }

    @Override
    public final boolean dispatchNestedPreScroll(
            int l, int t, int[] consumed, int[] offset) {
        // During a close, children get the whole scroll.
        if (this.locked) {
            return false;
        }

        View last = getLast();
        if (last != null) {
            // A page that is fully in place lets the child scroll normally.
            if (last.getTranslationX() == 0)
                return false;

            // Only leftward scrolls (positive dx) are consumed, moving a partly dragged page back
            // toward 0 before the child scrolls.
            if (l > 0) {
                if (consumed != null) {
                    consumed[0] = l;
                }
                float tx = last.getTranslationX() - l;
                last.setTranslationX(tx < 0 ? 0f : tx);

                View last2 = getLast2();
                if (last2 != null) {
                    // Parallax: with a 1080-pixel width and the top page at 540, the previous page
                    // goes to -(540) / 3 * 2 = -360.
                    last2.setTranslationX(-(DisplayUtils.screenWidth() - last.getTranslationX()) / 3f * 2f);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        int action;
        action = e.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE.
        if (action != 0) {
            action = e.getAction();

            float dy;
            if (action == 2 && !this.isDragging) {
                dy = e.getRawY() - this.downY;
                float dx = e.getRawX() - this.downX;
                // The drag starts only if vertical movement stays under the slop and horizontal
                // movement exceeds it, so vertical scrolling in a page is left alone.
                if (Math.abs(dy) < (float) getTouchSlop()) {
                    if (Math.abs(dx) > (float) getTouchSlop()) {
                        this.isDragging = true;
                        View last2 = this.getLast2();
                        if (last2 != null) {
                            last2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            // A gesture that was never intercepted leaves isDragging set; each gesture starts afresh.
            this.isDragging = false;
            this.downX = e.getRawX();
            this.downY = e.getRawY();
            this.lastX = e.getRawX();
        }

        // Every event is still dispatched normally; dragging takes effect through
        // onInterceptTouchEvent.
        boolean handled = super.dispatchTouchEvent(e);
        return handled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // Once true, the children get ACTION_CANCEL and later events go to onTouchEvent.
        return interceptable && isDragging;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {

        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                DisplayUtils.screenWidth(),
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(
                Resources.getSystem().getDisplayMetrics().heightPixels,
                View.MeasureSpec.EXACTLY);

        // Only the top two children are measured and laid out at full screen size; pages further
        // down are not laid out.
        View last2 = getLast();
        if (last2 != null) {
            View last3 = getLast2();
            if (last3 != null) {
                last3.measure(widthSpec, heightSpec);
                last3.layout(0, 0, DisplayUtils.screenWidth(),
                        Resources.getSystem().getDisplayMetrics().heightPixels);
            }
            last2.measure(widthSpec, heightSpec);
            last2.layout(0, 0, DisplayUtils.screenWidth(),
                    Resources.getSystem().getDisplayMetrics().heightPixels);
        }
    }

    @Override
    public final boolean onNestedFling(
            View target, float velocityX, float velocityY,
            boolean consumed) {
        float velocity = getMaxVelocity();
        // A rightward fling of at least 70% of the maximum fling velocity closes the page.
        // As with nested scrolls, velocityX is in scroll direction, so a rightward fling is negative.
        if (-velocityX >= velocity * 0.7f) {
            close(true);
        }

        // Returns whatever ViewGroup reports, even after close(true) has started.
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public final void onNestedScroll(
            View target,
            int l, int t, int xUnconsumed, int yUnconsumed) {
        View last = getLast();
        if (last != null) {
            // E.g. a finger moving 30 pixels to the right gives xUnconsumed -30, so the page moves
            // 30 further right; the page never goes left of 0.
            float tx = last.getTranslationX() - xUnconsumed;
            last.setTranslationX(tx < 0 ? 0f : tx);

            View last2 = getLast2();
            if (last2 != null) {
                last2.setTranslationX(-(DisplayUtils.screenWidth() - last.getTranslationX()) / 3f * 2f);
            }
        }
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes) {
        // The horizontal axis is required for interception to be cleared; the flag stays false
        // until something sets it back, as PageStack.push does.
        if (axes == ViewGroup.SCROLL_AXIS_HORIZONTAL) {
            interceptable = false;
        }
        // Nested scrolls are accepted only while interception is off.
        return !interceptable;
    }

    @Override
    public final void onStopNestedScroll(View target) {
        // A close already running owns the pages, so a late stop must not start restoreViews
        // against it.
        if (locked) {
            return;
        }

        View last = getLast();
        if (last != null) {
            // With a 1080-pixel width, a page released past 540 is closed; otherwise it returns to
            // place.
            if (last.getTranslationX() > DisplayUtils.screenWidth() / 2f) {
                close(true);
            } else {
                restoreViews();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        int action = e.getAction();

        // ACTION_CANCEL and ACTION_UP both fall through to the release handling below.
        if (action != MotionEvent.ACTION_CANCEL) {
            if (action != MotionEvent.ACTION_MOVE) {
                if (action != MotionEvent.ACTION_UP) {
                    return this.isDragging;
                }
            } else {
                if (this.isDragging) {
                    // xUnconsumed is lastX - rawX, the same sign convention as a child's nested
                    // scroll.
                    this.onNestedScroll(
                            this, 0, 0,
                            (int) (-e.getRawX() + this.lastX), 0);
                    this.lastX = e.getRawX();
                    this.velocityTracker.addMovement(e);
                }
                return this.isDragging;

            }
        }

        // Units of 5000 give pixels per five seconds, capped at the maximum fling velocity.
        this.velocityTracker.computeCurrentVelocity(5000, getMaxVelocity());
        // X velocity is negated to match the scroll-direction convention that onNestedFling
        // expects.
        this.onNestedFling(this, -this.velocityTracker.getXVelocity(), 0f, false);
        this.onStopNestedScroll(this);
        // The flag is reset after the release is handled, so the next gesture needs a fresh slop
        // check; this call returns false.
        this.isDragging = false;

        return this.isDragging;
    }
}
