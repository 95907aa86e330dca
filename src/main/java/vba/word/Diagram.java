package vba.word;

/**
 * A diagram.
 */
public class Diagram {
}
