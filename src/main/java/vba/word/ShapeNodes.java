package vba.word;

/**
 * The nodes of a freeform shape.
 */
public class ShapeNodes {
}
