package vba.word;

/**
 * The comments of a document.
 */
public class Comments {
}
