package vba.word;

/**
 * The text frame of a shape.
 */
public class TextFrame {
}
