package vba.word;

/**
 * The characters of a range.
 */
public class Characters {
}
