package vba.word;

/**
 * One node of a diagram.
 */
public class DiagramNode {
}
