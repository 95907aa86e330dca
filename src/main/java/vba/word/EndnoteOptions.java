package vba.word;

/**
 * The endnote settings of a range.
 */
public class EndnoteOptions {
}
