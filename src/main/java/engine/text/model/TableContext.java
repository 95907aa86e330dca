package engine.text.model;

/**
 * The table the editor's selection stands in.
 */
public class TableContext {
}
