package vba.word;

/**
 * The text columns of a section.
 */
public class TextColumns {
}
