/*
 * An empty class: no fields, constructors or methods beyond those Object gives.
 */
package app.model.attr.values;

public class AttributeSet {
}
