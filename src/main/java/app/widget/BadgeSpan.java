/*
 * Draws a run of text as a badge: a filled rounded rectangle behind the text. Colors, padding,
 * corner radius and a height limit are fixed at construction. getSize reserves the horizontal
 * room, and draw places the rectangle in that room and centers the text vertically inside it.
 */
package app.widget;

import app.runtime.DefaultsMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.DisplayUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class BadgeSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int cornerRadius;
    public final int maxHeight;
    public final int padding;
    public final int textColor;

    // Set bits of defaultsMask select the defaults for padding, cornerRadius and maxHeight
    public BadgeSpan(int padding, int cornerRadius, int textColor, int backgroundColor, int maxHeight,
            int defaultsMask, DefaultsMarker marker) {
        // Example: mask 0x13 gives padding 0, corner radius 12dp and no height limit, keeping only
        // the given colors. Bits 4 and 8 of the mask are not read.
        this((defaultsMask & 1) != 0 ? 0 : padding,
                (defaultsMask & 2) != 0 ? DisplayUtils.dpToPxRounded(12) : cornerRadius, textColor, backgroundColor,
                (defaultsMask & 0x10) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /**
     * The second argument is stored as cornerRadius despite its parameter name.
     */
    public BadgeSpan(int horizontalPadding, int verticalPadding, int textColor, int backgroundColor,
            int maxHeight) {
        this.padding = horizontalPadding;
        this.cornerRadius = verticalPadding;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.maxHeight = maxHeight;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The width is the text width plus padding on both sides plus 6dp. For example, text of
        // 50px, padding 4 and 6dp rounding to 12px give 70.
        return (int) new TextPaint(paint).measureText(text, start, end) + (this.padding * 2) + DisplayUtils.dpToPxRounded(6);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float top, int baseline, int bottom, int width, Paint paint) {
        // Following ReplacementSpan's parameter order, top carries the x position, baseline the
        // line top, bottom the text baseline and width the line bottom.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        TextPaint textPaint = new TextPaint(paint);
        int textWidth = (int) textPaint.measureText(text, start, end);
        // The rectangle adds one padding to badgeWidth, so starting at x plus padding, its right
        // edge stays inside getSize's 2 times padding plus 6dp plus text width.
        int badgeWidth = DisplayUtils.dpToPxRounded(6) + textWidth;
        RectF rect = new RectF();

        // Limit the badge height to maxHeight, keeping its lower edge in place
        int adjustedTop = baseline;
        // Example: with line top 0, line bottom 60 and maxHeight 40, adjustedTop becomes 20. The
        // default of Integer.MAX_VALUE never triggers this.
        if (width - baseline > this.maxHeight) {
            adjustedTop = (int) Math.max(width - this.maxHeight, 0.0d);
        }

        // The rectangle is inset by padding from both adjustedTop and the line bottom.
        rect.top = adjustedTop + padding;
        rect.bottom = width - padding;
        rect.left = (int) (top + padding);
        rect.right = rect.left + badgeWidth + padding;

        Paint paint2 = paint;
        paint2.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint2);

        // The text is drawn with the TextPaint copy, so textColor leaves the caller's paint
        // untouched.
        textPaint.setColor(this.textColor);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        // The rect width minus badgeWidth equals padding, so this is x plus padding/2 (truncated)
        // plus padding; dx then adds 3dp.
        float textStartX = top + ((int) ((rect.right - rect.left - badgeWidth) / 2.0f) + padding);

        // Algebraically this is the band's middle, (adjustedTop + line bottom)/2, minus (ascent +
        // descent)/2, which puts the text's vertical center on that middle. Example: with ascent
        // -20, descent 6, a band from 20 to 60 and a baseline of 50, the text is drawn at 47.
        float textY = bottom - ((int) (((fontMetrics.ascent + bottom + bottom + fontMetrics.descent) / 2.0f) - ((adjustedTop + width) / 2)));
        float dx = DisplayUtils.dpToPx(3) + textStartX;

        canvas.drawText(text, start, end, dx, textY, textPaint);
    }
}
