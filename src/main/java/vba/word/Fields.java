package vba.word;

/**
 * The fields of a range.
 */
public class Fields {
}
