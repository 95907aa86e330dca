package vba.word;

/**
 * A frame.
 */
public class Frame {
}
