package engine.editor.view;

/**
 * Groups the edits of an editor view into undoable steps.
 */
public class UndoManager {

	/**
	 * Starts an undoable step.
	 */
	public void beginEdit(Worksheet worksheet, int flags) {
	}

	/**
	 * Ends the step begun last.
	 */
	public void endEdit(Worksheet worksheet, int flags) {
	}
}
