package vba.word;

/**
 * One field.
 */
public class Field {
}
