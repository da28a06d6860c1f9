/*
 * Looks up the thumbnail file path for one media item. A mediaType of 0 queries image thumbnails,
 * and any other value queries video thumbnails. The item id is the uri's last path segment, and
 * only rows of kind 1 with a matching id are returned, each with just the DATA column.
 */
package app.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailQuery implements CursorQuery {
    public final ContentResolver resolver;
    public final int mediaType;
    public static final String[] IMAGE_PROJECTION = {MediaStore.Images.Thumbnails.DATA};
    public static final String[] VIDEO_PROJECTION = {MediaStore.Video.Thumbnails.DATA};

    public MediaThumbnailQuery(ContentResolver resolver, int mediaType) {
        this.mediaType = mediaType;
        this.resolver = resolver;
    }

    @Override
    public final Cursor query(Uri uri) {

        // Example: with mediaType 0, a uri ending in segment 42 queries image_id = "42". Passing
        // the id as a selection argument keeps it out of the SQL text.
        switch (mediaType) {
            case 0:
                String imageId = uri.getLastPathSegment();
                // The Cursor may be null, as ContentResolver.query allows, and the caller owns it
                // and must close it.
                return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        MediaThumbnailQuery.IMAGE_PROJECTION, "kind = 1 AND image_id = ?",
                        new String[]{imageId}, null);
            default:
                String videoId = uri.getLastPathSegment();
                return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        MediaThumbnailQuery.VIDEO_PROJECTION, "kind = 1 AND video_id = ?",
                        new String[]{videoId}, null);
        }
    }
}
