package engine.text.model;

/**
 * The span of text laid out on a page.
 */
public class ContentArea {

	private final long endPosition;

	public ContentArea(long endPosition) {
		this.endPosition = endPosition;
	}

	/**
	 * The offset after the page's last character.
	 */
	public long getEndPosition() {
		return endPosition;
	}
}
