package emo.system;

/**
 * The editor of the active document.
 */
public abstract class EditorPane {

	/**
	 * The model the editor edits.
	 */
	public abstract Object getModel(int type, Object arg);
}
