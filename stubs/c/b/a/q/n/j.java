package c.b.a.q.n;

/**
 * Stand-in for the image loader's disk cache strategy (the loader is served only under other names): the project
 * only hands it on, so it has no members.
 */
public class j {
}
