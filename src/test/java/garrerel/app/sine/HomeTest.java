/*
 * Tests the home screen and the ways of leaving a pushed page: the Back key, a sideways drag, a
 * nested fling, and how the home pager snaps. PageStack's static view and pageHandlers are read
 * directly to see which page is on top and that a closed page leaves no handler behind. Drags go
 * through AppHost.drag and so pass the activity's touch dispatch, which hands them to the stack or
 * to the pager.
 */
package garrerel.app.sine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.animation.PageStack;
import ui.animation.StackLayout;

/** The start, and the ways back: the Back key (on the home it finishes the activity) and a drag to the right. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startsOnTheHomeScreen() {
        List<String> texts = new AppHost().texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("我的", "点击此处登录", "关于弦", "Work In Progress...")));
    }

    @Test
    public void backKeyClosesTheTopPageThenFinishes() {
        AppHost host = new AppHost();
        host.tap("关于弦");
        assertTrue(host.texts().contains("About"));
        // Taken before Back, so the check after it can ask about this exact page once it is gone.
        View about = PageStack.view.getLast();
        host.back();
        assertFalse(host.texts().contains("About"));
        assertFalse("a closed page keeps no handler", PageStack.pageHandlers.containsKey(about));
        assertTrue(host.texts().contains("关于弦"));
        assertNull("a plain close runs no pop handler", AppHost.toast());
        assertFalse(host.activity.isFinishing());
        host.back();
        // On the home page no page is left to close, so Back finishes the activity.
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void dragToTheRightClosesThePageOnlyPastTheThreshold() {
        AppHost host = new AppHost();
        host.drag(20, 200, 300);
        assertFalse("a drag on the root page does nothing", host.activity.isFinishing());
        host.tap("关于弦");
        // An 80 px drag from x 20 ends below the close threshold and a 230 px drag passes it, so
        // the threshold lies somewhere between these.
        host.drag(20, 100, 300);
        assertTrue("a short drag slides the page back", host.texts().contains("About"));
        host.drag(20, 250, 300);
        assertFalse(host.texts().contains("About"));
        assertTrue(host.texts().contains("关于弦"));
    }

    @Test
    public void aNestedFlingClosesThePageOnlyWhenItGoesRight() {
        AppHost host = new AppHost();
        host.tap("关于弦");
        StackLayout stack = PageStack.view;
        float fling = ViewConfiguration.get(host.activity).getScaledMaximumFlingVelocity();
        // a scrolling child reports its fling in scroll direction: positive for a finger going left
        stack.onNestedFling(stack.getLast(), fling, 0, false);
        host.settle();
        assertTrue(host.texts().contains("About"));
        // Negative velocity is a finger moving right, the only direction that closes the page.
        stack.onNestedFling(stack.getLast(), -fling, 0, false);
        host.settle();
        assertFalse(host.texts().contains("About"));
    }

    @Test
    public void tapOnAPushedPageWorksAfterTheHomePagerWasSwiped() {
        AppHost host = new AppHost();
        // The pager is swiped left and back before a page is pushed; the tap afterwards must still
        // reach the pushed About row, shown by its toast.
        host.drag(250, 50, 300);
        host.drag(50, 250, 300);
        host.tap("关于弦");
        host.touch("About");
        assertEquals("About", AppHost.toast());
    }

    @Test
    public void homePagerEndsOnTheNearestPageWhenFramesAreDrawn() {
        AppHost host = new AppHost();
        // w is the root's width, one pager page: scroll 0 is the first page and w the second.
        int w = host.root().getWidth();
        host.drag(w - 1, 1, 300);
        assertEquals(w, host.pagerScrollAfterAFrame());
        // A third of a page either way is too short: from w it snaps back to w, and from 0 it
        // snaps back to 0.
        host.drag(1, w / 3f, 300);
        assertEquals("a short drag goes back to the page", w, host.pagerScrollAfterAFrame());
        host.drag(1, w - 1, 300);
        host.drag(w - 1, w * 2 / 3f, 300);
        assertEquals(0, host.pagerScrollAfterAFrame());
    }
}
