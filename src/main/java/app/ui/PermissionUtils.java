/*
 * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the media-location permission
 * in this context.
 */
package app.ui;

import android.content.Context;

public abstract class PermissionUtils {

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }
}
