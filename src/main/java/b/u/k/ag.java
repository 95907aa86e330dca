package b.u.k;

import engine.text.model.TextRange;

/**
 * One paragraph of a text document.
 */
public class ag {

	private final TextRange range;

	ag(TextRange range) {
		this.range = range;
	}

	/**
	 * The paragraph's text with its paragraph mark.
	 */
	public TextRange getRange() {
		return range;
	}
}
