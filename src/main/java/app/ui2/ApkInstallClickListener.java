/*
 * Opens an APK with a VIEW intent typed as an Android package archive when its view is clicked. On
 * API 24 and later it builds a content URI by hand from the FileRoots returned by FileProvider.b.
 * It canonicalizes the file path, picks the configured root whose path is the longest prefix of
 * it, and joins the encoded root name with the encoded remainder under the roots' authority. Below
 * API 24 it uses a plain file URI. The intent is started through c_2.s() in both cases.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bumptech.glide.c_2;

import provider.FileRoots;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class ApkInstallClickListener implements View.OnClickListener {
    public final File apkFile;

    public ApkInstallClickListener(File apkFile) {
        this.apkFile = apkFile;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(1);
            FileRoots pathStrategy = FileProvider.b(c_2.s(), "com.example.app.fileprovider");
            File apkPath = apkFile;

            String resolvedFront;
            try {
                // Canonical form resolves "." and ".." and symbolic links, so the prefix test
                // below compares the file's real location with the root paths.
                resolvedFront = apkPath.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + apkPath);
            }

            Map.Entry selectedEntry = null;

            // Find best matching root
            for (Map.Entry<String, File> entry : ((Map<String, File>) pathStrategy.roots).entrySet()) {
                String rootPath = entry.getValue().getPath();
                if (resolvedFront.startsWith(rootPath)) {
                    // The longest matching root wins. With roots "/data/files" and
                    // "/data/files/apk", the file "/data/files/apk/a.apk" maps to the second.
                    // startsWith is a plain string test.
                    if (selectedEntry == null || rootPath.length() > ((File) selectedEntry.getValue()).getPath().length()) {
                        selectedEntry = entry;
                    }
                }
            }

            // No root contains the file, so the click throws and no intent is started.
            if (selectedEntry == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + resolvedFront);
            } else {
                String rootPath = ((File) selectedEntry.getValue()).getPath();
                String relativePath;

                // The separator after the root is skipped. Root "/data/files" (11 chars) and
                // "/data/files/a.apk" give substring(12) = "a.apk". A root ending in "/" already
                // includes the separator.
                if (rootPath.endsWith("/")) {
                    relativePath = resolvedFront.substring(rootPath.length());
                } else {
                    relativePath = resolvedFront.substring(rootPath.length() + 1);
                }

                // The root key is fully encoded, while "/" stays unescaped in the relative part so
                // subdirectories remain path segments.
                String segment = Uri.encode((String) selectedEntry.getKey()) + '/' + Uri.encode(relativePath, "/");

                Uri build = new Uri.Builder()
                        .scheme("content")
                        .authority(pathStrategy.authority)
                        .encodedPath(segment)
                        .build();

                intent.setDataAndType(build, "application/vnd.android.package-archive");
            }
        } else {
            intent.setDataAndType(Uri.fromFile(this.apkFile), "application/vnd.android.package-archive");
            intent.addFlags(268435456);
        }
        c_2.s().startActivity(intent);
    }
}
