/*
 * Helpers for building views: size and margin setters that edit or create a view's LayoutParams
 * and set them back, small text and drawable helpers, and an image loader. W keeps finished
 * bitmaps in a memory cache keyed by url and radius, downloads misses on two background threads
 * and posts each result to the main thread. There the view's tag decides whether the view still
 * wants that bitmap.
 */
package com.bumptech.glide;

/** Static helpers that the code calls on this name: the view library's helpers and a few small utilities. */
public class d_2 {

    // ---- the view library's helpers (see ui.group.ViewBuilderScope) ----

    /** Sets the layout size (px, or -1 match / -2 wrap), making params for a view that has none. */
    public static void e0(android.view.View v, int width, int height) {
        android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
        // A view not yet added has no params; when it is added, the parent converts these plain
        // ones to its own type.
        if (lp == null) {
            lp = new android.view.ViewGroup.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        v.setLayoutParams(lp);
    }

    /** The size setter with defaults: mask 1 sets the height to value, otherwise the width matches the parent. */
    public static void f0(android.view.View v, int value, int mask) {
        android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Example: mask 1 with value 40 sets the height to 40 and keeps the width; mask 0 ignores
        // value.
        if ((mask & 1) != 0) {
            lp.height = value;
        } else {
            lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        }
        v.setLayoutParams(lp);
    }

    /** Ties a remembered state holder to the scope's view: its jobs end when the view detaches. */
    public static void F(app.ui.StateHolder holder, ui.group.ViewBuilderScope scope) {
        scope.container.addOnAttachStateChangeListener(new app.ui.ViewAttachListener(holder));
    }

    /** Runs block as the content of a FrameLayout, in the scope cached in its tag. */
    public static void K(android.widget.FrameLayout v, kotlin.jvm.functions.Function1 block) {
        c_2.tagged(v, garrerel.lib.viewpose.group.FrameScope.class, () -> new garrerel.lib.viewpose.group.FrameScope(v))
                .content(block);
    }

    /** Runs block as the content of a RelativeLayout, in the scope cached in its tag. */
    public static void L(android.widget.RelativeLayout v, kotlin.jvm.functions.Function1 block) {
        c_2.tagged(v, ui.group.RelativeGroup.class, () -> new ui.group.RelativeGroup(v)).content(block);
    }

    private static android.view.ViewGroup.MarginLayoutParams margins(android.view.View v) {
        android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
        // Margin params are edited in place; other params are replaced by margin params that copy
        // their width and height.
        if (lp instanceof android.view.ViewGroup.MarginLayoutParams) {
            return (android.view.ViewGroup.MarginLayoutParams) lp;
        }
        return lp == null ? new android.view.ViewGroup.MarginLayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
                : new android.view.ViewGroup.MarginLayoutParams(lp);
    }

    /** Sets all four margins. */
    public static void X(android.view.View v, int left, int top, int right, int bottom) {
        Y(v, left, top, right, bottom, 0);
    }

    /** Sets the margins; a side whose mask bit (1 left, 2 top, 4 right, 8 bottom) is set keeps its margin. */
    public static void Y(android.view.View v, int left, int top, int right, int bottom, int mask) {
        android.view.ViewGroup.MarginLayoutParams lp = margins(v);
        lp.setMargins((mask & 1) != 0 ? lp.leftMargin : left, (mask & 2) != 0 ? lp.topMargin : top,
                (mask & 4) != 0 ? lp.rightMargin : right, (mask & 8) != 0 ? lp.bottomMargin : bottom);
        v.setLayoutParams(lp);
    }

    /** Sets the top margin (the spacing in a column). */
    public static void Z(android.view.View v, int px) {
        // 13 is 1 + 4 + 8, so left, right and bottom keep their margins and only the top changes.
        Y(v, 0, px, 0, 0, 13);
    }

    /** Clips the view to its (rounded) background. */
    public static void l0(android.view.View v) {
        // The outline comes from the background, so a rounded background from d0 also rounds what
        // is drawn over it.
        v.setClipToOutline(true);
    }

    /** Sets the text only when it differs, so a rebuild keeps what is typed and the caret. */
    public static void h0(android.widget.TextView v, CharSequence text) {
        // TextUtils.equals compares the characters and counts two nulls as equal, so equal text in
        // a new object is not set again.
        if (!android.text.TextUtils.equals(v.getText(), text)) {
            v.setText(text);
        }
    }

    /** A rectangle of that colour with that corner radius. */
    public static android.graphics.drawable.Drawable d0(int color, float radius) {
        android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        return d;
    }

    private static final int IMAGE_URL = 0xE1000001;
    /**
     * Capped at 32 bitmaps by count, not by size, since the default sizeOf counts each entry as
     * one; the least recently used goes first.
     */
    private static final android.util.LruCache<String, android.graphics.Bitmap> IMAGES = new android.util.LruCache<>(32);
    /**
     * At most two downloads run at once; further requests wait in the pool's queue.
     */
    private static final java.util.concurrent.ExecutorService LOADER = java.util.concurrent.Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });

    /**
     * Shows the image at url in the view (what Glide did): the placeholder until it is loaded off the
     * main thread, rounded by radius px (99999: a circle). A result for a url the view no longer shows
     * is dropped.
     */
    public static void W(android.widget.ImageView v, String url, float radius, android.graphics.drawable.Drawable placeholder) {
        // The key joins url and radius, e.g. a.png#99999.0, so one url at two radii is cached and
        // loaded separately.
        String key = url + "#" + radius;
        // The view already shows or awaits this key, so repeated rebuilds do not restart the load.
        if (key.equals(v.getTag(IMAGE_URL))) {
            return;
        }
        // Tagged before any load, so an older load that finishes later fails the check at delivery
        // and is not shown.
        v.setTag(IMAGE_URL, key);
        // A null url still gets a key but skips the cache and the download, leaving only the
        // placeholder.
        android.graphics.Bitmap cached = url == null ? null : IMAGES.get(key);
        if (cached != null) {
            v.setImageBitmap(cached);
            return;
        }
        v.setImageDrawable(placeholder);
        if (url == null) {
            return;
        }
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        LOADER.execute(() -> {
            android.graphics.Bitmap bitmap = null;
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                try (java.io.InputStream in = c.getInputStream()) {
                    // decodeStream gives null for data it cannot read and round passes null
                    // through, so nothing is posted.
                    bitmap = round(android.graphics.BitmapFactory.decodeStream(in), radius);
                } finally {
                    c.disconnect();
                }
            } catch (java.io.IOException | RuntimeException e) {
                // the placeholder stays
            }
            android.graphics.Bitmap loaded = bitmap;
            if (loaded != null) {
                main.post(() -> {
                    // Cached even when the view has moved on, so a later request for this key is
                    // served at once.
                    IMAGES.put(key, loaded);
                    if (key.equals(v.getTag(IMAGE_URL))) {
                        v.setImageBitmap(loaded);
                    }
                });
            }
        });
    }

    private static android.graphics.Bitmap round(android.graphics.Bitmap src, float radius) {
        if (src == null || radius <= 0) {
            return src;
        }
        int w = src.getWidth(), h = src.getHeight();
        // Example: radius 99999 on a 300 by 200 image crops the middle 200 by 200 from x 50 and
        // rounds it with radius 100, giving a circle.
        if (radius * 2 >= Math.min(w, h)) {
            // a circle: the centred square of the image
            int size = Math.min(w, h);
            src = android.graphics.Bitmap.createBitmap(src, (w - size) / 2, (h - size) / 2, size, size);
            w = h = size;
            radius = size / 2f;
        }
        android.graphics.Bitmap out = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // The output starts transparent, so only the rounded rectangle is filled from the source
        // and the corners stay clear.
        paint.setShader(new android.graphics.BitmapShader(src, android.graphics.Shader.TileMode.CLAMP,
                android.graphics.Shader.TileMode.CLAMP));
        new android.graphics.Canvas(out).drawRoundRect(0, 0, w, h, radius, radius, paint);
        return out;
    }
}
