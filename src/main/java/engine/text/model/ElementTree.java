package engine.text.model;

import b.r.m.c.i;

/**
 * The elements a text document's text is made of.
 */
public class ElementTree {

	private final TextDocument document;

	public ElementTree(TextDocument document) {
		this.document = document;
	}

	/**
	 * The element at an offset.
	 */
	public i aj(long offset) {
		return null;
	}

	/**
	 * The link to the open document holding the text.
	 */
	public DocumentBinding av() {
		return new DocumentBinding(document.getHandle());
	}
}
