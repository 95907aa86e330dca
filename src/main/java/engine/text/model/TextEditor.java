package engine.text.model;

/**
 * The editing state of a text document: its selection and caret, and its pages.
 */
public class TextEditor {

	private final TextDocument document;

	private final SelectionState selectionState = new SelectionState();

	public TextEditor(TextDocument document) {
		this.document = document;
	}

	/**
	 * A range over a span of the text; selecting it selects the span in the editor.
	 */
	public TextRange createRange(long start, long end) {
		return document.createRange(start, end);
	}

	public void moveCaretTo(long offset) {
	}

	public SelectionState getSelectionState() {
		return selectionState;
	}

	/**
	 * The 0-based index of the page an offset is laid out on.
	 */
	public int getPageIndex(long offset) {
		return 0;
	}

	public TextPage getPage(int index) {
		return null;
	}
}
