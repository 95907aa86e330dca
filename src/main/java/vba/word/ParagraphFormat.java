package vba.word;

/**
 * The paragraph format of a range.
 */
public class ParagraphFormat {
}
