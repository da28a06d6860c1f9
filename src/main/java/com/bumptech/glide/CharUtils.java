/*
 * Forwards to c_2 and d_2 under clearer names, plus two small arithmetic and range helpers written
 * out here.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.view.View;

/** Static helpers that the code calls on this name (not Glide): the view library's and a few small utilities. */
public final class CharUtils {
    private CharUtils() {
    }

    /** The current Activity (c_2.s()). */
    public static Activity currentActivity() {
        return c_2.s();
    }

    /** View.updateMargins with defaults: a side whose mask bit (0 left, 1 top, 2 right, 3 bottom) is set keeps its margin. */
    public static void setMargins(View view, int left, int top, int right, int bottom, int mask) {
        d_2.Y(view, left, top, right, bottom, mask);
    }

    /** kotlin.time's Double.toDuration(unit), as whole nanoseconds (read back with time.Durations.toMillis). */
    public static long toDuration(double value, time.TimeScale unit) {
        // Multiplies by the unit's nanoseconds and rounds, e.g. 1.5 with a 1,000,000 ns unit gives
        // 1,500,000.
        return Math.round(value * unit.nanos);
    }

    /** kotlin's AbstractList.checkBoundsIndexes. */
    public static void checkRange(int startIndex, int endIndex, int size) {
        // Either index may equal size, so an empty range at the end, such as 3..3 of size 3,
        // passes.
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
        }
        // Bounds are checked first, so -1..-2 throws IndexOutOfBoundsException rather than
        // IllegalArgumentException.
        if (startIndex > endIndex) {
            throw new IllegalArgumentException("startIndex: " + startIndex + " > endIndex: " + endIndex);
        }
    }
}
