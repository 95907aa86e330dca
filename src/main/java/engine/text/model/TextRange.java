package engine.text.model;

import b.u.a.e_2;
import b.u.k.b3;
import b.u.k.c_2;

import engine.text.attribute.BorderAttribute;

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

	/**
	 * The story the range is in: 0 the main text, 1 a header, 2 a footer.
	 */
	public int getStoryType() {
		return 0;
	}

	public boolean isProtected() {
		return false;
	}

	/**
	 * Deletes the covered text.
	 */
	public void deleteText() {
		document.remove(start, end);
	}

	/**
	 * The character format of the range.
	 */
	public e_2 h() {
		return null;
	}

	/**
	 * Applies a character format to the range.
	 *
	 * @param replace true to replace the format, false to merge in the attributes set
	 */
	public void setAttribute(e_2 format, boolean replace) {
	}

	/**
	 * Removes the character format of the range.
	 */
	public void clearFormat() {
	}

	/**
	 * Copies the range's character format for a later paste.
	 */
	public void copyFormat() {
	}

	/**
	 * The borders of the range's paragraphs.
	 */
	public BorderAttribute getBorderAttribute() {
		return null;
	}

	/**
	 * The shading of the range's text.
	 */
	public Object K() {
		return null;
	}

	/**
	 * Applies a page setup to the sections the range covers.
	 */
	public void aQ(b3 pageSetup) {
		c_2 content = document.getContent();
		for (int i = content.p(start); i <= content.p(end); i++) {
			content.n(i).a().R(pageSetup);
		}
	}

	/**
	 * Selects the range in the document's editor.
	 */
	public void select() {
	}
}
