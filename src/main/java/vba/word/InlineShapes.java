package vba.word;

/**
 * The inline shapes of a range.
 */
public class InlineShapes {
}
