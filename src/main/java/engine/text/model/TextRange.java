package engine.text.model;

/**
 * A span [start, end) of a text document that follows the document's edits.
 */
public class TextRange {

	private final TextDocument document;

	private long start;

	private long end;

	TextRange(TextDocument document, long start, long end) {
		this.document = document;
		this.start = start;
		this.end = end;
	}

	public TextDocument getDocument() {
		return document;
	}

	public long getStartOffset() {
		return start;
	}

	public long getEndOffset() {
		return end;
	}

	public void setStart(long start) {
		this.start = start;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	/**
	 * Collapses the range to its start.
	 */
	public void collapse() {
		end = start;
	}

	public String getText() {
		return document.getText(start, end);
	}

	/**
	 * Replaces the covered text; the range then covers the new text.
	 */
	public void setText(String s) {
		long at = start;
		document.remove(start, end);
		document.insertString(at, s);
		start = at;
		end = at + s.length();
	}

	void shift(long offset, long n) {
		if (start > offset) {
			start += n;
		}
		if (end > offset) {
			end += n;
		}
	}

	void cut(long from, long to) {
		start = moved(start, from, to);
		end = moved(end, from, to);
	}

	private static long moved(long pos, long from, long to) {
		if (pos >= to) {
			return pos - (to - from);
		}
		return pos > from ? from : pos;
	}
}
