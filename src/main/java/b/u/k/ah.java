package b.u.k;

import engine.text.attribute.BorderAttribute;

/**
 * The paragraphs of a text range.
 */
public class ah {

	/**
	 * The number of paragraphs.
	 */
	public int c() {
		return 0;
	}

	/**
	 * The last paragraph.
	 */
	public ag f() {
		return null;
	}

	/**
	 * The paragraph at a 0-based index.
	 */
	public ag g(int index) {
		return null;
	}

	/**
	 * Appends a paragraph holding the text.
	 */
	public ag a(String text) {
		return null;
	}

	/**
	 * The borders of the paragraphs.
	 */
	public BorderAttribute A() {
		return null;
	}

	/**
	 * Sets the borders of the paragraphs from..to (0-based).
	 */
	public void m(int from, int to, BorderAttribute borders) {
	}
}
