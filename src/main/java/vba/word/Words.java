package vba.word;

/**
 * The words of a range.
 */
public class Words {
}
