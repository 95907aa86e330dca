package vba.word;

/**
 * The form fields of a range.
 */
public class FormFields {
}
