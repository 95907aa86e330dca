package vba.word;

/**
 * The text effect of a shape.
 */
public class TextEffectFormat {
}
