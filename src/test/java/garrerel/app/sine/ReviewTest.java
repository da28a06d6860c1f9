/*
 * Tests the review buttons on an app's detail page, opened from the pending list. Approving is
 * checked both in the app, where the page closes and the app leaves the list, and on the server,
 * whose list for status 1 must then hold the app with the reason and the reviewer's name. Refusal
 * is forced by restarting the server, so the session's token is no longer known there.
 */
package garrerel.app.sine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Approve or reject an app with a reason on its detail page. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    private static AppHost openDetail(String app) {
        AppHost host = AuditListTest.openList();
        host.tap(app);
        assertTrue(host.waitForText("审核应用详情"));
        return host;
    }

    @Test
    public void approvingMovesTheAppOutOfThePendingList() throws Exception {
        AppHost host = openDetail("天气小助手");
        // The reason field is found by its hint, and the typed reason must reach the server's
        // record.
        host.type("原因...", "界面清晰");
        host.tap("通过");
        assertTrue(host.waitFor(() -> "操作成功：通过".equals(AppHost.toast())));
        // The page must close and the list reload: another pending app shows while the approved
        // one is gone.
        assertTrue(host.waitFor(() -> AppHost.find(host.root(), "审核应用详情") == null
                && AppHost.find(host.root(), "备忘录") != null && AppHost.find(host.root(), "天气小助手") == null));

        String passed = AppHost.get("/audit/app/list?page=1&status=1");
        assertTrue(passed, passed.contains("\"id\":101"));
        assertTrue(passed, passed.contains("界面清晰"));
        assertTrue(passed, passed.contains("\"username\":\"reviewer\""));
    }

    @Test
    public void refusedOperationShowsFailureAndFreesTheButton() {
        AppHost host = openDetail("计步器");
        StandIn.restart(); // the server forgets the session's token
        android.view.View button = AppHost.find(host.root(), "不通过");
        while (!button.isClickable()) button = (android.view.View) button.getParent();
        button.performClick();
        button.performClick();
        // The second click comes while the first request is still running, so the busy toast shows
        // instead of a second request.
        assertEquals("正在操作中", AppHost.toast());
        assertTrue(host.waitFor(() -> "操作失败".equals(AppHost.toast())));
        assertNotNull(AppHost.find(host.root(), "审核应用详情"));
        // After the failure the button works again and fails in the same way.
        host.tap("不通过");
        assertTrue(host.waitFor(() -> "操作失败".equals(AppHost.toast())));
    }
}
