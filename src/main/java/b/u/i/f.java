package b.u.i;

/**
 * A shape that stands inline in the text.
 */
public class f {
}
