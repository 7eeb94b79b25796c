package c.b.a.r;

/**
 * Stand-in for the image loader's tree of request managers (the loader is served only under other names): the project
 * only hands it on, so it has no members.
 */
public class m {
}
