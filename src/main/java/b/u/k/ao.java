package b.u.k;

import engine.text.model.TextRange;

/**
 * The sentences of a text range.
 */
public class ao {

	/**
	 * The number of sentences.
	 */
	public int a() {
		return 0;
	}

	/**
	 * A range over each sentence.
	 */
	public TextRange[] b() {
		return new TextRange[0];
	}
}
