package c.b.a.r;

/**
 * Stand-in for the image loader's lifecycle that a request manager follows (the loader is served only under other names): the project
 * only hands it on, so it has no members.
 */
public class h {
}
