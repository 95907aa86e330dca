package vba.word;

/**
 * The 3-D format of a shape.
 */
public class ThreeDFormat {
}
