package engine.editor.view;

import engine.text.model.TextEditor;

/**
 * The caret of an editor view: it stands where the document's editor has it.
 */
public class Caret {

	private final TextEditor editor;

	private boolean active = true;

	Caret(TextEditor editor) {
		this.editor = editor;
	}

	/**
	 * Shows the caret (true) or hides it.
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	boolean isActive() {
		return active;
	}

	/**
	 * The text offset the caret stands at.
	 */
	public long getPosition() {
		return editor.getCaretPosition();
	}
}
