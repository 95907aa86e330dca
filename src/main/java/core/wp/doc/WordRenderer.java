package core.wp.doc;

/**
 * Draws a word-processing document.
 */
public class WordRenderer {

	private final Runnable repaint;

	WordRenderer(Runnable repaint) {
		this.repaint = repaint;
	}

	/**
	 * Redraws what the flags name; the window is drawn whole.
	 */
	public void refresh(WordEditor editor, int flags) {
		repaint.run();
	}
}
