/*
 * A Runnable that views can post; kind chooses the action, and target is the object it acts on,
 * cast to the type that action needs.
 */
package app.actions;

import app.widget.TimerTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The Runnables posted to views; kind 2 shows the current time in a TimerTextView (the header clock). */
public final class FunctionReference implements Runnable {
    public final int kind;
    public final Object target;

    public FunctionReference(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // Builds a 24-hour clock text such as 14:05; h0 skips setText when the minute is
            // unchanged.
            com.bumptech.glide.d_2.h0((TimerTextView) target, new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        }
    }
}
