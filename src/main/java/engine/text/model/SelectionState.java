package engine.text.model;

/**
 * What the editor's selection stands in.
 */
public class SelectionState {

	/**
	 * The table the selection is in, or null outside tables.
	 */
	public TableContext getTableContext() {
		return null;
	}
}
