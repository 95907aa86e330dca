package engine.text.model;

/**
 * One laid-out page of a text document.
 */
public class TextPage {

	private final ContentArea contentArea;

	public TextPage(ContentArea contentArea) {
		this.contentArea = contentArea;
	}

	public ContentArea getContentArea() {
		return contentArea;
	}
}
