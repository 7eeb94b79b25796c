package c.b.a.q;

import android.graphics.Bitmap;

/**
 * Stand-in for the image loader's transformation (the loader is served only under other names):
 * turns a decoded bitmap into one of the requested size.
 */
public interface l {
    Bitmap a(Bitmap source, int width, int height);
}
