package vba.word;

/**
 * The line numbering of a section.
 */
public class LineNumbering {
}
