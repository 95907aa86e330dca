package vba.word;

/**
 * The footnotes of a range.
 */
public class Footnotes {
}
