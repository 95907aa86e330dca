package core.wp.doc;

/**
 * Draws a word-processing document.
 */
public class WordRenderer {

	/**
	 * Redraws what the flags name.
	 */
	public void refresh(WordEditor editor, int flags) {
	}
}
