package engine.editor.view;

/**
 * Runs the editing actions of an editor view.
 */
public class ActionHandler {

	/**
	 * Copies the view's selection to the clipboard.
	 */
	public void copy(Worksheet worksheet) {
	}

	/**
	 * Tells the view that its document changed.
	 *
	 * @param flags what changed
	 */
	public void fireChanged(Worksheet worksheet, int flags) {
	}
}
