package vba.word;

/**
 * The frames of a range.
 */
public class Frames {
}
