/*
 * Runs a download from an app's detail page against the StandIn server, then checks the bytes and
 * the installer intent. The saved file is compared with the APK the server ships, both on disk and
 * as read back through the intent's content URI, which proves the file provider exposes that same
 * file. Tapping the finished label afterwards must start the same URI again.
 */
package garrerel.app.sine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Download an app's APK into the Downloads folder and hand it to the installer through the file provider. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Test
    public void downloadSavesTheApkAndStartsTheInstaller() throws Exception {
        AppHost host = AuditListTest.openList();
        host.tap("天气小助手");
        host.tap("下载安装包：");
        assertTrue(host.waitForText("下载完成"));

        byte[] shipped = Files.readAllBytes(Paths.get("stubs/server/files/app.apk"));
        // The file sits in a NewSine folder under the public Downloads folder and is named from
        // the app's name and its id 101.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "NewSine/天气小助手-101.apk");
        assertArrayEquals(shipped, Files.readAllBytes(saved.toPath()));

        // getNextStartedActivity removes the intent it returns, so the check at the end sees only
        // the one started by tapping "下载完成".
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("com.example.app.fileprovider", intent.getData().getAuthority());
        // The installer reads the file through the content URI, so the read grant flag must be
        // set.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = host.activity.getContentResolver().openInputStream(intent.getData())) {
            assertArrayEquals(shipped, in.readAllBytes());
        }

        host.tap("下载完成");
        assertEquals(intent.getData(), shadowOf(host.activity).getNextStartedActivity().getData());
    }
}
