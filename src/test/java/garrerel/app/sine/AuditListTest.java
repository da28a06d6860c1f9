/*
 * Tests the audit list reached as reviewer through the "我的" panel. openList is the shared entry
 * for the detail, review and download tests: it signs in, waits for the pending-count row, taps it
 * and waits for a known pending app. The failed-load test stops the StandIn server partway through
 * and restarts it, so the later load has a server again.
 */
package garrerel.app.sine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The audit list of the stand-in's apps: pending by default, a filter per status, paging to its end, load errors. */
@RunWith(RobolectricTestRunner.class)
public class AuditListTest {
    static AppHost openList() {
        AppHost host = new AppHost();
        host.signIn("reviewer", "review123");
        // The count in this row is not fixed, so the row is found by its suffix alone, through
        // find's containing match.
        host.waitForText("个应用待审核");
        host.tap("个应用待审核");
        assertTrue(host.waitForText("天气小助手"));
        return host;
    }

    @Test
    public void listShowsThePendingAppsWithTheirUploaders() {
        AppHost host = openList();
        assertNotNull(AppHost.find(host.root(), "审核应用"));
        assertNotNull(AppHost.find(host.root(), "备忘录"));
        assertNotNull(AppHost.find(host.root(), "开发者小周"));
        assertNull("status 1 is not pending", AppHost.find(host.root(), "计算器"));
    }

    @Test
    public void filterShowsOnlyItsStatus() {
        AppHost host = openList();
        host.tap("通过");
        assertTrue(host.waitForText("计算器"));
        assertNotNull(AppHost.find(host.root(), "闹钟"));
        assertNull(AppHost.find(host.root(), "天气小助手"));
        host.tap("全部");
        assertTrue(host.waitForText("天气小助手"));
    }

    @Test
    public void pagingReachesTheEnd() {
        AppHost host = openList();
        assertNull("the second page is not loaded before the footer shows", AppHost.find(host.root(), "呼吸训练"));
        // The first scroll brings the footer in and loads page two; the second, at the new end,
        // finds nothing more and the list says so in a toast.
        host.scrollToEnd();
        assertTrue(host.waitForText("呼吸训练"));
        host.scrollToEnd();
        assertTrue(host.waitFor(() -> "没有更多了".equals(AppHost.toast())));
        assertEquals("没有更多了", AppHost.toast());
    }

    @Test
    public void failedLoadShowsTheErrorAndTheListLoadsAgainLater() {
        AppHost host = openList();
        StandIn.stop();
        // With the server down the filter's load fails, which shows only as a toast.
        host.tap("通过");
        assertTrue(host.waitFor(() -> "加载应用时出错".equals(AppHost.toast())));
        StandIn.restart();
        host.tap("不通过");
        // The filter's load after the restart must still run and fill the list.
        assertTrue("one failed load does not stop later ones", host.waitForText("跳一跳"));
    }
}
