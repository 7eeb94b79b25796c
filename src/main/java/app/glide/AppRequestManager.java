package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import c.b.a.e;
import c.b.a.l;
import c.b.a.m;
import c.b.a.r.h;

/**
 * Request manager that hands out AppRequestBuilder and stores options as AppRequestOptions.
 */
public class AppRequestManager extends m {

    @Override
    public l a(Class resourceClass) {
        // Every builder from this manager is an AppRequestBuilder.
        return new AppRequestBuilder<>(b, this, resourceClass, c_4);
    }

    @Override
    public l b() {
        return (AppRequestBuilder) super.b();
    }

    @Override
    public l c() {
        return (AppRequestBuilder) super.c();
    }

    public AppRequestBuilder<Drawable> loadString(String path) {
        return (AppRequestBuilder) c().a(path);
    }

    public AppRequestManager(e glide, h lifecycle, c.b.a.r.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void a(c.b.a.u.e options) {
        // Wrap foreign options so stored options are always AppRequestOptions.
        super.a(!(options instanceof AppRequestOptions) ? new AppRequestOptions().a(options) : options);
    }
}
