package vba.word;

/**
 * The bookmarks of a range.
 */
public class Bookmarks {
}
