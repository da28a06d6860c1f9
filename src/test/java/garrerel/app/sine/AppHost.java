/*
 * Drives a MainActivity launched under Robolectric the way a person would, for the tests and the
 * StartApp step runner. Construction restarts the StandIn server, clears the shared session token
 * and the AccountStore and Source values, builds the activity and settles it. Every action finds
 * its view by walking the decor view tree, acts through performClick, setText or the activity's
 * touch dispatch, and then calls settle so the main looper runs the posted work before the caller
 * looks again. Lookups prefer the last shown match in child order, which is the view on the top
 * page.
 */
package garrerel.app.sine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the host's part for the start command and the tests: starts the stand-in server, launches MainActivity under
 * Robolectric, and applies a person's steps (tap a text, type into a field with a hint, back).
 */
public final class AppHost {
    public final ActivityController<MainActivity> controller;
    /**
     * The activity after setup(), that is created, started and resumed; every lookup starts from
     * its window's decor view.
     */
    public final MainActivity activity;

    public AppHost() {
        // The server is restarted before the activity exists, so the activity's first requests see
        // the data afresh.
        StandIn.restart();
        // Robolectric keeps one class loader for many tests: start signed out, as a new process with no token does.
        app.session.Session.instance().token = "";
        // These shared values also outlive a test in the one class loader; fresh LoadingStates
        // keep a user or source loaded by an earlier test from reaching the new activity.
        flow.AccountStore.user.setValue(new data.state.LoadingState());
        flow.Source.observable.setValue(new data.state.LoadingState());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Lets the start-up work finish before any caller looks for texts.
        settle();
    }

    /** Runs the main looper and lets time pass, so that animations end and replies from other threads arrive. */
    public void settle() {
        // Twenty rounds of 50 ms of looper time plus a 10 ms real sleep give about one second on
        // the main looper and 200 ms of wall clock, so other threads get real time to reply.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep(10);
        }
    }

    /** Lets the given time pass on the main looper and the clock. */
    public void pause(long millis) {
        // The deadline is wall-clock time while each round adds 50 ms to the looper clock but
        // sleeps only 20 ms, so pause(100) runs up to about five rounds and moves the looper
        // around 250 ms ahead.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep(20);
        }
    }

    /** Waits up to ten seconds until the condition holds. */
    public boolean waitFor(BooleanSupplier condition) {
        // The condition is checked after every looper round; on success settle runs first so work
        // triggered by the change finishes, and false comes back only after ten real seconds
        // without a match.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                settle();
                return true;
            }
            sleep(20);
        }
        return false;
    }

    public boolean waitForText(String text) {
        return waitFor(() -> find(root(), text) != null);
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    /** The texts and hints of the views a person sees, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown also checks every ancestor, so a hidden page and everything under it is skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if (text != null && text.length() > 0) out.add(text.toString());
            else if (tv.getHint() != null) out.add("[" + tv.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The shown TextView whose text is the given text, else one that contains it (the top page's view first). */
    public static TextView find(View view, String text) {
        // An exact match anywhere wins over a containing one: with both "通过" and "不通过" on screen,
        // find(root, "通过") returns the exact label.
        TextView exact = find(view, text, true);
        return exact != null ? exact : find(view, text, false);
    }

    private static TextView find(View view, String text, boolean exact) {
        // EditTexts are left out, so typed text is never taken for a label; fields are found only
        // by hint, through findField.
        return last(view, TextView.class, v -> !(v instanceof EditText)
                && (exact ? String.valueOf(v.getText()).equals(text) : String.valueOf(v.getText()).contains(text)));
    }

    private static EditText findField(View view, String hint) {
        return last(view, EditText.class, v -> hint.contentEquals(v.getHint()));
    }

    /** Taps the view that shows the text: the text itself, or the nearest clickable view around it. */
    public void tap(String text) {
        View view = find(root(), text);
        // Throws instead of doing nothing, so the message names the text that was missing.
        if (view == null) throw new IllegalStateException("no view shows \"" + text + "\"");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    public void type(String hint, String text) {
        EditText field = findField(root(), hint);
        if (field == null) throw new IllegalStateException("no field with the hint \"" + hint + "\"");
        // Sets the text directly, with no key events, and settles so listeners on the field have
        // run.
        field.setText(text);
        settle();
    }

    /** A finger drag across the screen at height y, from x0 to x1, through the activity's touch dispatch. */
    public void drag(float x0, float x1, float y) {
        // Every event shares the one down time, as a single gesture needs; the ten moves come 16
        // ms apart at equal steps, e.g. from 20 to 200 they land at 38, 56, … 200, then UP at x1.
        long down = android.os.SystemClock.uptimeMillis();
        // Coordinates are window coordinates handed to the activity, so the normal dispatch
        // decides whether the stack or the pager takes the gesture.
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            pause(16);
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x1, y, 0));
        settle();
    }

    /** A finger tap on the middle of the view that shows the text, through the activity's touch dispatch. */
    public void touch(String text) {
        View view = find(root(), text);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates: a view at (0, 400) measuring 1080×120 is
        // touched at (540, 460).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // A 100 ms hold between DOWN and UP, well short of a long press, so the view reads it as a
        // tap.
        pause(100);
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Signs in through the login page of the "我的" panel and waits until the panel has reloaded the user. */
    public void signIn(String user, String password) {
        tap("点击此处登录");
        type("用户名", user);
        type("密码", password);
        tap("登录");
        // The outcome is not checked: after a refused password waitFor just gives up after ten
        // seconds and signIn returns.
        waitFor(() -> find(root(), "点击此处登录") == null);
    }

    /** Scrolls the top page's list to its end, as a person reaching the footer does. */
    public void scrollToEnd() {
        android.widget.ScrollView scroll = last(root(), android.widget.ScrollView.class);
        if (scroll == null) throw new IllegalStateException("no list to scroll");
        // Scrolls by the child's full height; ScrollView clamps this to its last position, which
        // brings the footer into view.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        settle();
    }

    /** Taps the round back button in the top page's header. */
    public void tapBackButton() {
        android.widget.ImageView button = last(root(), android.widget.ImageView.class,
                v -> v.isClickable() && org.robolectric.Shadows.shadowOf(v.getDrawable()).getCreatedFromResId() == 0x7f06000a);
        if (button == null) throw new IllegalStateException("no back button");
        button.performClick();
        settle();
    }

    private static <T extends View> T last(View view, Class<T> type) {
        return last(view, type, v -> true);
    }

    /** The last shown view of the type in drawing order, that is the one on the top page. */
    private static <T extends View> T last(View view, Class<T> type, java.util.function.Predicate<T> test) {
        // A hidden view hides its whole subtree, so the search returns null there without looking
        // further.
        if (!view.isShown()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked from last to first and a match inside a child wins over the
            // group itself, so the latest-added page, drawn on top, is searched first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                T found = last(group.getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return type.isInstance(view) && test.test(type.cast(view)) ? type.cast(view) : null;
    }

    /** A GET to the stand-in server, as a check from outside the app. */
    public static String get(String path) throws IOException {
        // The base address comes from the app.server property, the same one StandIn takes its port
        // from; the whole body is read and decoded as UTF-8.
        java.net.URL url = java.net.URI.create(System.getProperty("app.server") + path).toURL();
        try (java.io.InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    public void back() {
        // Goes through the activity's Back path, unlike tapBackButton, which clicks the header's
        // button.
        activity.onBackPressed();
        settle();
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast with its own view is read from that view's TextViews, joined by spaces, e.g.
        // labels "A" and "B" give "A B".
        if (toast.getView() != null) {
            List<String> out = new ArrayList<>();
            collectAll(toast.getView(), out);
            return String.join(" ", out);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static void collectAll(View view, List<String> out) {
        // Unlike collect, visibility is ignored and empty texts are kept.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectAll(group.getChildAt(i), out);
        }
    }

    /** Draws the screen once, as a device draws a frame, and gives the home pager's scroll position. */
    public int pagerScrollAfterAFrame() {
        // Drawing first lets children run computeScroll during the draw, so a scroll still in
        // progress moves on before the position is read.
        drawFrame();
        return last(root(), android.widget.HorizontalScrollView.class).getScrollX();
    }

    private Bitmap drawFrame() {
        View root = root();
        // The bitmap is sized to the laid-out root; a root of zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void png(File file) throws IOException {
        Bitmap bitmap = drawFrame();
        // Creates any missing parent folders; PNG is lossless, so the quality of 100 has no
        // effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it, so the loops go on but a caller
            // can still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
