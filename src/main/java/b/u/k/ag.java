package b.u.k;

/**
 * One paragraph of a text document.
 */
public class ag {
}
