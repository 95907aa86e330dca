package vba.word;

/**
 * The HTML divisions of a range.
 */
public class HTMLDivisions {
}
