package engine.text.model;

import b.r.m.c.TextElement;

/**
 * The elements a text document's text is made of.
 */
public class ElementTree {

	private final TextDocument document;

	public ElementTree(TextDocument document) {
		this.document = document;
	}

	/**
	 * The paragraph at an offset, with its mark.
	 */
	public TextElement getParagraph(long offset) {
		String text = document.getText();
		int end = text.indexOf('\r', (int) offset);
		return new TextElement(text.lastIndexOf('\r', (int) offset - 1) + 1, end < 0 ? text.length() : end + 1);
	}

	/**
	 * The link to the open document holding the text.
	 */
	public DocumentBinding getBinding() {
		return new DocumentBinding(document.getHandle());
	}
}
