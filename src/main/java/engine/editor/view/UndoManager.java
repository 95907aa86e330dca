package engine.editor.view;

/**
 * Marks where the edits of an editor view begin and end; the text model keeps no undo history,
 * so the marks record nothing.
 */
public class UndoManager {

	/**
	 * Marks the start of an edit.
	 */
	public void beginEdit(Worksheet worksheet, int flags) {
	}

	/**
	 * Marks the end of the edit begun last.
	 */
	public void endEdit(Worksheet worksheet, int flags) {
	}
}
