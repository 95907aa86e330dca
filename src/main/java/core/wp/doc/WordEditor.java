package core.wp.doc;

/**
 * The editor of a word-processing document.
 */
public class WordEditor {

	private final WordRenderer renderer = new WordRenderer();

	public WordRenderer getRenderer() {
		return renderer;
	}
}
