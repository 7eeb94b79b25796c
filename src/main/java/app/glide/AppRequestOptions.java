package app.glide;

import c.b.a.q.h;
import c.b.a.q.l;
import c.b.a.q.p.b.g;
import c.b.a.q.p.b.j;
import c.b.a.u.e;

/**
 * Options subclass whose overrides return this type, so chained calls keep the app-specific
 * helpers.
 */
public final class AppRequestOptions extends e implements Cloneable {

    /**
     * Each override only casts the base result back to this class.
     */
    @Override
    public e a(Class resourceClass) {
        return (AppRequestOptions) super.a(resourceClass);
    }

    @Override
    public e b(boolean value) {
        return (AppRequestOptions) super.b(value);
    }

    @Override
    public e c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public e clone() {
        return (AppRequestOptions) super.clone();
    }

    /**
     * Sets the field u and returns this, without calling the base method.
     */
    @Override
    public e e() {
        // Only sets the base flag, unlike the other overrides
        u = true;
        return this;
    }

    @Override
    public e f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    public e g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public e h() {
        return (AppRequestOptions) super.h();
    }

    /**
     * Applies center crop through b() with j.b and a new g.
     */
    public final AppRequestOptions centerCropOptions() {
        return (AppRequestOptions) b(j.b, new g());
    }

    @Override
    public e a(c.b.a.q.n.j cacheStrategy) {
        return (AppRequestOptions) super.a(cacheStrategy);
    }

    @Override
    public e a(j downsampleStrategy) {
        return (AppRequestOptions) super.a(downsampleStrategy);
    }

    @Override
    public e a(c.b.a.j priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    public e a(h option, Object value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    public e a(c.b.a.q.g key) {
        return (AppRequestOptions) super.a(key);
    }

    @Override
    public e a(float multiplier) {
        return (AppRequestOptions) super.a(multiplier);
    }

    @Override
    public e a(boolean value) {
        return (AppRequestOptions) super.a(value);
    }

    /**
     * Passes true as the second argument of a(transformation, boolean).
     */
    @Override
    public e a(l transformation) {
        return (AppRequestOptions) a(transformation, true);
    }

    @Override
    public final AppRequestOptions a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    /**
     * Merges the given options into this one.
     */
    @Override
    public final AppRequestOptions a(e options) {
        return (AppRequestOptions) super.a(options);
    }
}
