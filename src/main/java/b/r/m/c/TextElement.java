package b.r.m.c;

import engine.text.model.ElementTree;

/**
 * An element of a document's text, such as a paragraph.
 */
public class TextElement {

	private final long start;

	private final long end;

	public TextElement(long start, long end) {
		this.start = start;
		this.end = end;
	}

	/**
	 * The start offset of the element.
	 */
	public long getStartOffset(ElementTree tree) {
		return start;
	}

	/**
	 * The end offset of the element.
	 */
	public long getEndOffset(ElementTree tree) {
		return end;
	}
}
