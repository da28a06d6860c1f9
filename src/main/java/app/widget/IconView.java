/*
 * Draws a rotating arc that keeps itself animating. onMeasure makes the view square, and onDraw
 * fits the arc inside the padding and asks for the next frame while the view is shown.
 * setColorFilter and setCornerRadius set the arc colour and the stroke width.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;

import widgets.SpacerView;

/** The busy spinner: an arc in the filter colour turning once a second, square from the smaller side. */
public class IconView extends SpacerView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int cornerRadius;

    public IconView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColorFilter(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The stroke width of the arc. */
    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        paint.setStrokeWidth(cornerRadius);
        invalidate();
    }

    /** A side that is not fixed takes the fixed side (or 24 dp when neither is), so a wrapped spinner is square. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 24 dp in pixels, e.g. 72 at density 3.
        int fallback = Math.round(24 * getResources().getDisplayMetrics().density);
        boolean fixedWidth = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY;
        boolean fixedHeight = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY;
        // Example: AT_MOST 500 wide with an exact height of 60 gives 60 by 60; with both sides
        // wrapped, each side is min(limit, 24 dp).
        int w = fixedWidth ? MeasureSpec.getSize(widthSpec) : fit(widthSpec, fixedHeight ? MeasureSpec.getSize(heightSpec) : fallback);
        int h = fixedHeight ? MeasureSpec.getSize(heightSpec) : fit(heightSpec, fixedWidth ? w : fallback);
        setMeasuredDimension(w, h);
    }

    private static int fit(int spec, int wanted) {
        // Under UNSPECIFIED the wanted size passes through; AT_MOST caps it at the limit.
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? Math.min(MeasureSpec.getSize(spec), wanted) : wanted;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Subtracting the stroke width keeps the stroke's outer half inside the view.
        float size = Math.min(w, h) - cornerRadius;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f, cy = getPaddingTop() + h / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        // The millisecond within the second times 0.36 gives degrees, e.g. 250 ms gives 90, so the
        // arc makes one full turn each second.
        float start = SystemClock.uptimeMillis() % 1000 * 0.36f;
        canvas.drawArc(oval, start, 270, false, paint);
        // Frames stop while the view or an ancestor is hidden.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
