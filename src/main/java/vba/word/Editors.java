package vba.word;

/**
 * The users allowed to edit a range.
 */
public class Editors {
}
