package app.glide;

/**
 * Empty module; it adds no settings of its own.
 */
public class AppGlideModule extends c.b.a.s.a_2 {
    public AppGlideModule(){

    }
}
