package engine.text.model;

/**
 * Counts of a text document's content.
 */
public class TextStatistics {

	public int getWordCount() {
		return 0;
	}

	public int getCharacterCount(boolean withSpaces) {
		return 0;
	}

	public int getLineCount() {
		return 0;
	}

	public int getParagraphCount() {
		return 0;
	}
}
