package engine.text.model;

/**
 * The page layout of a text document.
 */
public class PageView {

	public int getPageCount() {
		return 0;
	}

	/**
	 * Counts of the document's words, characters, lines and paragraphs.
	 */
	public TextStatistics getStatistics(boolean update) {
		return null;
	}
}
