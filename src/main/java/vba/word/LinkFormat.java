package vba.word;

/**
 * The link of a linked object.
 */
public class LinkFormat {
}
