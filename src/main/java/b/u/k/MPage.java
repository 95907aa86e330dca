package b.u.k;

/**
 * One page of a text document.
 */
public class MPage {
}
