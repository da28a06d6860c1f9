/*
 * Runs the app as one scripted session rather than as a test. Each non-blank line of the steps
 * file is applied to a single AppHost; after each step it waits 1.5 seconds, writes step-NN.png
 * and appends the shown texts, the latest toast and any started intents to target/screens/out.txt.
 * A step that throws a RuntimeException is logged and the run goes on, so one bad step does not
 * hide the screens after it.
 */
package garrerel.app.sine;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host of the start command (./start): not a test, it asserts nothing. It launches the app, applies the steps
 * read from the file named by -Dsteps.file, and after each one prints the screen's texts and writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        List<String> steps = Files.readAllLines(new File(System.getProperty("steps.file")).toPath(), StandardCharsets.UTF_8);
        try (PrintStream out = new PrintStream(new File(dir, "out.txt"), "UTF-8")) {
            AppHost host = new AppHost();
            show(host, out, 0, "start", dir);
            int n = 0;
            for (String step : steps) {
                if (step.isBlank()) continue;
                n++;
                // Split into at most three parts so typed text keeps its spaces: "type 用户名 a b"
                // gives the hint 用户名 and the text "a b".
                String[] parts = step.trim().split(" ", 3);
                try {
                    switch (parts[0]) {
                        // tap and wait take the rest of the trimmed line after their keyword and
                        // one space, so their text may itself hold spaces.
                        case "tap": host.tap(step.trim().substring(4)); break;
                        // A type step with no text sets the field to the empty string.
                        case "type": host.type(parts[1], parts.length > 2 ? parts[2] : ""); break;
                        case "back":
                            // "back button" clicks the header's button; any other back step goes
                            // through the Back key.
                            if (parts.length > 1 && parts[1].equals("button")) host.tapBackButton();
                            else host.back();
                            break;
                        case "wait": host.waitForText(step.trim().substring(5)); break;
                        case "scroll": host.scrollToEnd(); break;
                        case "swipe":
                            if (parts.length > 1 && parts[1].matches("left|right")) swipe(host, parts[1].equals("right"));
                            else out.println("unknown step: " + step);
                            break;
                        default: out.println("unknown step: " + step);
                    }
                } catch (RuntimeException e) {
                    out.println("step failed: " + e);
                }
                // The pause lets replies and animations finish before the screen is captured.
                host.pause(1500);
                show(host, out, n, step.trim(), dir);
            }
        }
    }

    /** A finger drag across the middle of the screen, to the right or to the left. */
    private static void swipe(AppHost host, boolean right) {
        int w = host.root().getWidth();
        // Drags run between points a twentieth of the width from each edge, e.g. from 54 to 1026
        // on a 1080 px wide screen.
        float edge = w / 20f;
        host.drag(right ? edge : w - edge, right ? w - edge : edge, host.root().getHeight() / 2f);
    }

    private static void show(AppHost host, PrintStream out, int n, String step, File dir) throws Exception {
        // Two-digit numbers keep the files in step order: step-00.png is the start and step-07.png
        // the seventh step.
        File png = new File(dir, String.format("step-%02d.png", n));
        host.png(png);
        out.println("== " + n + ": " + step + "  (" + png.getPath() + ")");
        for (String text : host.texts()) out.println("  " + text);
        String toast = AppHost.toast();
        if (toast != null) out.println("  toast: " + toast);
        // Drains every intent started since the last step, since getNextStartedActivity removes
        // each one it returns.
        for (Intent i; (i = Shadows.shadowOf(host.activity).getNextStartedActivity()) != null; ) {
            out.println("  started: " + i.getAction() + " " + i.getData() + " " + i.getType());
        }
        out.flush();
    }
}
