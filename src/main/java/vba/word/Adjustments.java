package vba.word;

/**
 * The adjustment values of a shape.
 */
public class Adjustments {
}
