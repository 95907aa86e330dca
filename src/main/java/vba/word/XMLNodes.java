package vba.word;

/**
 * The XML nodes of a range.
 */
public class XMLNodes {
}
