package vba.word;

/**
 * The find and replace settings of a range.
 */
public class Find {
}
