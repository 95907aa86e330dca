/*
 * Declares nothing, so a new instance holds no state and does nothing.
 */
package app.model.sheet;

public class Worksheet {
}
