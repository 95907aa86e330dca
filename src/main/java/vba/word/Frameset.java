package vba.word;

/**
 * A frames page or one of its frames.
 */
public class Frameset {
}
