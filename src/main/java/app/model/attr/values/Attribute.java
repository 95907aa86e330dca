/*
 * Has no members; an instance carries no data or behaviour of its own.
 */
package app.model.attr.values;

public class Attribute {
}
