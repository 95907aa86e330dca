package vba.word;

/**
 * One XML node.
 */
public class XMLNode {
}
