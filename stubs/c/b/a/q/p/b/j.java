package c.b.a.q.p.b;

/**
 * Stand-in for the image loader's downsample strategy (the loader is served only under other
 * names); b scales so that the image covers the requested size. The options keep it as set.
 */
public class j {
    public static final j b = new j();
}
