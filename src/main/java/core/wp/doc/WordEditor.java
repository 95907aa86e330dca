package core.wp.doc;

/**
 * The editor of a word-processing document.
 */
public class WordEditor {

	private final WordRenderer renderer;

	WordEditor(Runnable repaint) {
		renderer = new WordRenderer(repaint);
	}

	public WordRenderer getRenderer() {
		return renderer;
	}
}
