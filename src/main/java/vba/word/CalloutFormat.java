package vba.word;

/**
 * The callout format of a shape.
 */
public class CalloutFormat {
}
