// Stand-in (androidx.core cannot be had here): a small FileProvider with only the members this app calls.
// b(context, authority) is androidx's getPathStrategy under its shrunk name: it reads the provider's roots from the
// meta-data android.support.FILE_PROVIDER_PATHS (the <external-path> and <root-path> roots that res/xml/file_paths.xml
// names). The provider serves those files read-only, for the package installer that the install intent hands the URI to.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import provider.FileRoots;

/**
 * Unlike androidx, this FileProvider has no attachInfo override, so it never checks that the
 * provider is unexported and grants URI permissions.
 */
public class FileProvider extends ContentProvider {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    private static final HashMap<String, FileRoots> cache = new HashMap<>();

    public static FileRoots b(Context context, String authority) {
        synchronized (cache) {
            FileRoots fileRoots = cache.get(authority);
            if (fileRoots == null) {
                try {
                    fileRoots = parseRoots(context, authority);
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
                }
                cache.put(authority, fileRoots);
            }
            return fileRoots;
        }
    }

    private static FileRoots parseRoots(Context context, String authority) throws IOException, XmlPullParserException {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null || info.metaData == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        FileRoots fileRoots = new FileRoots(authority);
        XmlResourceParser in = context.getResources().getXml(info.metaData.getInt(META_DATA_FILE_PROVIDER_PATHS));
        int type;
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            File root = null;
            // Only external-path and root-path give a root here; androidx also reads files-path,
            // cache-path and the other external tags, which this loop skips.
            if ("external-path".equals(in.getName())) {
                root = Environment.getExternalStorageDirectory();
            } else if ("root-path".equals(in.getName())) {
                root = new File("/");
            }
            if (root != null) {
                String path = in.getAttributeValue(null, "path");
                fileRoots.roots.put(in.getAttributeValue(null, "name"), (path != null ? new File(root, path) : root).getCanonicalFile());
            }
        }
        in.close();
        return fileRoots;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        int splitIndex = path.indexOf('/', 1);
        File root = b(getContext(), uri.getAuthority()).roots.get(Uri.decode(path.substring(1, splitIndex)));
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        try {
            File file = new File(root, Uri.decode(path.substring(splitIndex + 1))).getCanonicalFile();
            String rootPath = root.getPath().endsWith(File.separator) ? root.getPath() : root.getPath() + File.separator;
            if (!file.getPath().startsWith(rootPath)) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + uri);
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode argument is ignored and the file always opens read-only, whereas androidx opens
        // it in the requested mode.
        return ParcelFileDescriptor.open(getFileForUri(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = getFileForUri(uri);
        // Both columns are always returned, whatever the projection; androidx returns only the
        // requested ones.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // androidx deletes the file and returns 1 or 0; this throws instead.
        throw new UnsupportedOperationException("No external deletes");
    }
}
