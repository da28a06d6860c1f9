/*
 * Opens an app's detail page from the list built by AuditListTest.openList and checks its texts,
 * then goes back to the list. The second test swaps the static AuditFlow.types value for an empty
 * LoadingState before the tap and restores it in finally, since the value is shared and would
 * otherwise reach later tests in the same class loader.
 */
package garrerel.app.sine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import data.state.LoadingState;
import flow.AuditFlow;

/** The detail page of an app, filled from the app and the types, and closed by its header's back button. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailTest {
    @Test
    public void detailShowsTheAppAndTheNamesOfItsTypeAndTags() {
        AppHost host = AuditListTest.openList();
        host.tap("计步器");
        assertTrue(host.waitForText("审核应用详情"));
        // find falls back to a containing match, so a label such as "应用 正式版" may be found inside a
        // longer text.
        for (String text : new String[] {"计步器", "com.example.steps", "计步器，适合手表使用的小应用。", "应用 正式版", "工具", "健康"}) {
            assertNotNull(text, AppHost.find(host.root(), text));
        }
        host.tapBackButton();
        assertTrue(host.waitForText("天气小助手"));
    }

    @Test
    public void detailOpensWhileTheTypesAreNotLoaded() {
        AppHost host = AuditListTest.openList();
        LoadingState types = AuditFlow.types.getValue();
        AuditFlow.types.setValue(new LoadingState());
        try {
            host.tap("计步器");
            // The package name showing proves the page was built without waiting for the types.
            assertTrue(host.waitForText("com.example.steps"));
        } finally {
            AuditFlow.types.setValue(types);
        }
    }
}
