/*
 * Tests the login page reached from the "我的" panel. A right password must close the page, remove
 * the login card and leave a non-empty token in Session; a wrong one must leave the page open and
 * still let a second try with the right password succeed.
 */
package garrerel.app.sine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.session.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign in through the login page: the token is kept and the "我的" panel shows the signed-in state. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void signingInReplacesTheLoginCard() {
        AppHost host = new AppHost();
        host.signIn("reviewer", "review123");
        assertNull(AppHost.find(host.root(), "点击此处登录"));
        assertNull(AppHost.find(host.root(), "登录到"));
        assertTrue(Session.instance().token.length() > 0);
    }

    @Test
    public void wrongPasswordKeepsThePageOpenAndTheButtonUsable() {
        AppHost host = new AppHost();
        host.tap("点击此处登录");
        host.type("用户名", "reviewer");
        host.type("密码", "wrong");
        host.tap("登录");
        // A fixed second of real time lets the refused reply arrive, since no new text appears to
        // wait for.
        host.pause(1000);
        assertNotNull(AppHost.find(host.root(), "登录到"));
        host.type("密码", "review123");
        host.tap("登录");
        assertTrue(host.waitFor(() -> AppHost.find(host.root(), "登录到") == null));
        assertEquals(null, AppHost.find(host.root(), "点击此处登录"));
    }
}
