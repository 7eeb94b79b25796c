package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Stand-in for the image loader's request builder (the loader is served only under other names):
 * it keeps the model and its own copy of the options, g_2, and into() loads the model into a view.
 */
public class l<TranscodeType> implements Cloneable {

    public final e glide;
    public c.b.a.u.e g_2;
    public Object model;

    public l(e glide, m requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        g_2 = requestManager.options.clone();
    }

    public c.b.a.u.e c() {
        return g_2;
    }

    public l a(c.b.a.u.e options) {
        g_2.a(options);
        return this;
    }

    public l a(Object model) {
        this.model = model;
        return this;
    }

    public l a(String path) {
        this.model = path;
        return this;
    }

    public l clone_2() {
        try {
            l copy = (l) super.clone();
            copy.g_2 = g_2.clone();
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    /** Decodes the model's file, applies the transformation at the override size, and shows it. */
    public void into(ImageView view) {
        Bitmap bitmap = glide.a(String.valueOf(model));
        Object transformation = g_2.values.get("transformation");
        Object width = g_2.values.get("width");
        if (bitmap != null && transformation != null && width != null)
            bitmap = ((c.b.a.q.l) transformation).a(bitmap, (Integer) width, (Integer) g_2.values.get("height"));
        view.setImageBitmap(bitmap);
    }
}
