package emo.ebeans;

import javax.swing.text.JTextComponent;

/**
 * Clipboard work of the text fields.
 */
public class ClipboardSupport {

	static final ClipboardSupport INSTANCE = new ClipboardSupport();

	/**
	 * Copies the field's selected text to the system clipboard.
	 */
	public void copy(JTextComponent field) {
		field.copy();
	}
}
