package vba.word;

/**
 * The smart tags of a range.
 */
public class SmartTags {
}
