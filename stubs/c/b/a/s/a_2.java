package c.b.a.s;

/**
 * Stand-in for the image loader's base of an app's module (the loader is served only under other
 * names): a module adds settings of its own; the base adds none.
 */
public abstract class a_2 {
}
