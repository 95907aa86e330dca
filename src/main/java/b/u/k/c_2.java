package b.u.k;

import b.u.a.g;

import engine.text.model.TextDocument;
import engine.text.model.TextRange;

/**
 * A story of a text document: the window of its text that starts at a base offset.
 */
public class c_2 {

	private final TextDocument document;

	public c_2(TextDocument document) {
		this.document = document;
	}

	public TextDocument getDocument() {
		return document;
	}

	public long getLength() {
		return document.getLength();
	}

	public TextRange getRange(long start, long end) {
		return document.createRange(start, end);
	}

	/**
	 * The 0-based index of the section an offset is in.
	 */
	public int p(long offset) {
		return 0;
	}

	/**
	 * The section at a 0-based index.
	 */
	public an n(int index) {
		return null;
	}

	/**
	 * The offset of the story's section.
	 */
	public long af() {
		return 0;
	}

	/**
	 * The page borders of the section at an offset.
	 */
	public g ab(long offset) {
		return null;
	}

	/**
	 * Sets the page borders of the story's section.
	 */
	public void ac(g pageBorders) {
	}

	/**
	 * Applies a page setup to the whole story.
	 */
	public void R(b3 pageSetup) {
	}

	/**
	 * The pages of the story.
	 */
	public af b4() {
		return null;
	}
}
