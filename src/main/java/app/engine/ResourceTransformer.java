/*
 * Turns a Resource into another at the requested size, and also acts as a cache Key.
 */
package app.engine;

import app.load.Resource;

import android.content.Context;

public interface ResourceTransformer extends Key {
    Resource transform(Context context, Resource photo, int outWidth, int outHeight);
}
