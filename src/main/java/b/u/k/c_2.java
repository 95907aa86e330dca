package b.u.k;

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
}
