package vba.word;

/**
 * The shadow of a shape.
 */
public class ShadowFormat {
}
