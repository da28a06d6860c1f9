package garrerel.app.sine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, and the Back key: it closes the top page, and on the home it finishes the activity. */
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
        host.back();
        assertFalse(host.texts().contains("About"));
        assertTrue(host.texts().contains("关于弦"));
        assertNull("a plain close runs no pop handler", AppHost.toast());
        assertFalse(host.activity.isFinishing());
        host.back();
        assertTrue(host.activity.isFinishing());
    }
}
