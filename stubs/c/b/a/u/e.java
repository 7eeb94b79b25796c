package c.b.a.u;

import java.util.HashMap;

import c.b.a.j;
import c.b.a.q.g;
import c.b.a.q.h;
import c.b.a.q.l;

/**
 * Stand-in for the image loader's request options (the loader is served only under other names):
 * each setter keeps its value under its own key, a(e) merges another's values in, and u marks the
 * options locked. The load reads the override size and the transformation.
 */
public class e implements Cloneable {

    public boolean u;
    public HashMap<Object, Object> values = new HashMap<>();

    private e set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public e a(Class resourceClass) { return set("resourceClass", resourceClass); }

    public e a(boolean value) { return set("a", value); }

    public e b(boolean value) { return set("b", value); }

    public e c() { return set("c", true); }

    public e e() {
        u = true;
        return this;
    }

    public e f() { return set("f", true); }

    public e g() { return set("g", true); }

    public e h() { return set("h", true); }

    public e a(float multiplier) { return set("multiplier", multiplier); }

    public e a(c.b.a.q.n.j cacheStrategy) { return set("cacheStrategy", cacheStrategy); }

    public e a(c.b.a.q.p.b.j downsampleStrategy) { return set("downsampleStrategy", downsampleStrategy); }

    public e a(j priority) { return set("priority", priority); }

    public e a(h option, Object value) { return set(option, value); }

    public e a(g key) { return set("key", key); }

    public e a(l transformation) { return a(transformation, true); }

    public e a(l transformation, boolean required) {
        set("transformationRequired", required);
        return set("transformation", transformation);
    }

    public e b(c.b.a.q.p.b.j downsampleStrategy, l transformation) {
        return a(downsampleStrategy).a(transformation);
    }

    public e a(int width, int height) {
        set("width", width);
        return set("height", height);
    }

    public e a(e options) {
        values.putAll(options.values);
        return this;
    }

    @Override
    public e clone() {
        try {
            e copy = (e) super.clone();
            copy.values = new HashMap<>(values);
            copy.u = false;
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}
