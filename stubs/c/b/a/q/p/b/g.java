package c.b.a.q.p.b;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import c.b.a.q.l;

/**
 * Stand-in for the image loader's center crop (the loader is served only under other names):
 * scales the bitmap to cover the size and crops the middle of it.
 */
public class g implements l {
    @Override
    public Bitmap a(Bitmap source, int width, int height) {
        return ThumbnailUtils.extractThumbnail(source, width, height);
    }
}
