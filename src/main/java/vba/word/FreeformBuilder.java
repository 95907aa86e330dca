package vba.word;

/**
 * Builds a freeform shape.
 */
public class FreeformBuilder {
}
