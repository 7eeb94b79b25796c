package c.b.a;

/**
 * Stand-in for the image loader's request priority (the loader is served only under other names): the project
 * only hands it on, so it has no members.
 */
public class j {
}
