package b.u.k;

import engine.text.model.TextRange;

/**
 * One paragraph of a text document.
 */
public class MParagraph {

	private final TextRange range;

	MParagraph(TextRange range) {
		this.range = range;
	}

	/**
	 * The paragraph's text with its paragraph mark.
	 */
	public TextRange getRange() {
		return range;
	}
}
