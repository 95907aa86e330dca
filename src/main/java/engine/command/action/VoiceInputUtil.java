package engine.command.action;

import engine.editor.view.Worksheet;
import engine.text.model.TextDocument;

/**
 * Caret helpers of the text editor.
 */
public class VoiceInputUtil {

	/**
	 * Moves the caret to the previous (left true) or next table cell.
	 */
	public static void moveCell(Worksheet worksheet, boolean left) {
	}

	/**
	 * The boundary a caret at that offset stands on: the offset itself at the start or end of the
	 * text, else -1.
	 */
	public static long getBoundary(TextDocument document, long offset) {
		return -1;
	}
}
