package c.b.a.q;

/**
 * Stand-in for the image loader's signature key (the loader is served only under other names): the project
 * only hands it on, so it has no members.
 */
public class g {
}
