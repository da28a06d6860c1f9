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
    public final MainActivity activity;

    public AppHost() {
        StandIn.restart();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** Runs the main looper and lets time pass, so that animations end and replies from other threads arrive. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep(10);
        }
    }

    /** Lets the given time pass on the main looper and the clock. */
    public void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep(20);
        }
    }

    /** Waits up to ten seconds until the condition holds. */
    public boolean waitFor(BooleanSupplier condition) {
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

    /** The shown TextView whose text is or contains the given text (the top page's view first). */
    public static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        if (view instanceof TextView && !(view instanceof EditText)) {
            CharSequence shown = ((TextView) view).getText();
            if (shown != null && shown.toString().contains(text)) return (TextView) view;
        }
        return null;
    }

    private static EditText findField(View view, String hint) {
        if (!view.isShown()) return null;
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                EditText found = findField(group.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view that shows the text: the text itself, or the nearest clickable view around it. */
    public void tap(String text) {
        View view = find(root(), text);
        if (view == null) throw new IllegalStateException("no view shows \"" + text + "\"");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    public void type(String hint, String text) {
        EditText field = findField(root(), hint);
        if (field == null) throw new IllegalStateException("no field with the hint \"" + hint + "\"");
        field.setText(text);
        settle();
    }

    public void back() {
        activity.onBackPressed();
        settle();
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            List<String> out = new ArrayList<>();
            collectAll(toast.getView(), out);
            return String.join(" ", out);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static void collectAll(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectAll(group.getChildAt(i), out);
        }
    }

    public void png(File file) throws IOException {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
