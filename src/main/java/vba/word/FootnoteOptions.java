package vba.word;

/**
 * The footnote settings of a range.
 */
public class FootnoteOptions {
}
