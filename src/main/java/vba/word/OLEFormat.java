package vba.word;

/**
 * The OLE settings of a shape.
 */
public class OLEFormat {
}
