package engine.text.model;

/**
 * What the editor's selection stands in.
 */
public class SelectionState {

	private final TextEditor editor;

	SelectionState(TextEditor editor) {
		this.editor = editor;
	}

	/**
	 * The table the selection is in, or null outside tables.
	 */
	public TableContext getTableContext() {
		return editor.tableAt(editor.getCaretPosition()) == null ? null : new TableContext();
	}
}
