package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.r.h;

/**
 * Stand-in for the image loader's request manager (the loader is served only under other names):
 * it keeps the default options and hands out request builders.
 */
public class m {

    public final e b;
    public final Context c_4;
    public c.b.a.u.e options;

    public m(e glide, h lifecycle, c.b.a.r.m treeNode, Context context) {
        b = glide;
        c_4 = context;
        a(new c.b.a.u.e());
    }

    public l a(Class resourceClass) {
        return new l<>(b, this, resourceClass, c_4);
    }

    public l b() {
        return a(Bitmap.class);
    }

    public l c() {
        return a(Drawable.class);
    }

    public void a(c.b.a.u.e options) {
        this.options = options.clone();
    }
}
