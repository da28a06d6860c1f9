/*
 * Tests the "我的" menu after signing in as different users. The reviewer test reads the pending
 * count from the server's /info/status JSON with a regex and expects the row to show the same
 * number, so it does not hang on the count in the shipped data. A user without review rights sees
 * no audit rows, and the About row shows a toast and closes its page.
 */
package garrerel.app.sine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "我的" menu: the audit entry with the server's count for reviewers only, and the About page. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void reviewerSeesTheCountOfAppsAwaitingReview() throws Exception {
        AppHost host = new AppHost();
        host.signIn("reviewer", "review123");
        // Takes the digits after "unaudited_app_count":, e.g. a body with "unaudited_app_count":3
        // makes the test wait for "3 个应用待审核".
        Matcher count = Pattern.compile("\"unaudited_app_count\":(\\d+)").matcher(AppHost.get("/info/status"));
        assertTrue(count.find());
        assertTrue(host.waitForText(count.group(1) + " 个应用待审核"));
    }

    @Test
    public void userWithoutPermissionSeesOnlyAbout() {
        AppHost host = new AppHost();
        host.signIn("dev", "dev123");
        assertNull(AppHost.find(host.root(), "个应用待审核"));
        assertNull(AppHost.find(host.root(), "审核应用"));
        assertTrue(host.texts().contains("关于弦"));
    }

    @Test
    public void aboutRowShowsItsToastAndClosesThePage() {
        AppHost host = new AppHost();
        host.tap("关于弦");
        // This taps the About row inside the pushed page; the one tap both shows the toast and
        // closes the page.
        host.tap("About");
        assertEquals("About", AppHost.toast());
        assertFalse(host.texts().contains("About"));
    }
}
