package vba.office;

/**
 * A script attached to a shape.
 */
public class Script {
}
