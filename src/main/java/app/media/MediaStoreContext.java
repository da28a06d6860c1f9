/*
 * Bundles a list of files, a CursorQuery, an ArrayPool and a ContentResolver, all assigned once by
 * the constructor. The class has no methods and only holds them for its callers.
 */
package app.media;

import app.pool.ArrayPool;

import android.content.ContentResolver;

import java.util.ArrayList;

import app.util.CharTrie;

public final class MediaStoreContext {
    public final ArrayList files;
    public final CursorQuery fetcher;
    public final ArrayPool headerParser;
    public final ContentResolver contentResolver;

    static {
        new CharTrie();
    }

    public MediaStoreContext(ArrayList files, CursorQuery fetcher, ArrayPool headerParser,
            ContentResolver contentResolver) {
        this.fetcher = fetcher;
        this.headerParser = headerParser;
        this.contentResolver = contentResolver;
        this.files = files;
    }
}
