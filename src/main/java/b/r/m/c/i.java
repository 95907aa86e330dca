package b.r.m.c;

import engine.text.model.ElementTree;

/**
 * An element of a document's text, such as a paragraph.
 */
public class i {

	/**
	 * The start offset of the element.
	 */
	public long O(ElementTree tree) {
		return 0;
	}

	/**
	 * The end offset of the element.
	 */
	public long P(ElementTree tree) {
		return 0;
	}
}
