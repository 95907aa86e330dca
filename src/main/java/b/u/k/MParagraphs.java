package b.u.k;

import engine.text.attribute.BorderAttribute;
import engine.text.model.TextDocument;
import engine.text.model.TextEditor;
import engine.text.model.TextRange;

/**
 * The paragraphs a span of text overlaps, read afresh on each call; the span follows the edits and
 * takes in the paragraphs appended to it.
 */
public class MParagraphs {

	private final TextRange range;

	public MParagraphs(TextRange range) {
		this.range = range.getDocument().createRange(range.getStartOffset(), range.getEndOffset());
	}

	private long[][] paragraphs() {
		return range.getDocument().getTextEditor().spans(TextEditor.PARAGRAPH, range.getStartOffset(), range.getEndOffset());
	}

	/**
	 * The number of paragraphs.
	 */
	public int getCount() {
		return paragraphs().length;
	}

	/**
	 * The last paragraph.
	 */
	public MParagraph getLast() {
		return getParagraph(getCount() - 1);
	}

	/**
	 * The paragraph at a 0-based index.
	 */
	public MParagraph getParagraph(int index) {
		long[][] p = paragraphs();
		return index < 0 || index >= p.length ? null : new MParagraph(range.getDocument().createRange(p[index][0], p[index][1]));
	}

	/**
	 * Appends a paragraph holding the text after the last paragraph.
	 */
	public MParagraph add(String text) {
		TextDocument doc = range.getDocument();
		long end = getLast().getRange().getEndOffset();
		boolean marked = end > 0 && doc.getText(end - 1, end).equals("\r");
		doc.insertString(end, marked ? text + "\r" : "\r" + text);
		long start = marked ? end : end + 1;
		long stop = start + text.length() + (marked ? 1 : 0);
		range.setEnd(Math.max(range.getEndOffset(), stop));
		return new MParagraph(doc.createRange(start, stop));
	}

	/**
	 * The borders of the paragraphs: those of the first one, or new borders when it has none.
	 */
	public BorderAttribute getBorderAttribute() {
		Object borders = range.getDocument().getParagraphAttribute(paragraphs()[0][0], 0);
		return borders == null ? new BorderAttribute() : (BorderAttribute) borders;
	}

	/**
	 * Sets the borders of the paragraphs from..to (0-based).
	 */
	public void setBorderAttribute(int from, int to, BorderAttribute borders) {
		long[][] p = paragraphs();
		for (int i = from; i <= to; i++) {
			range.getDocument().setParagraphAttribute(p[i][0], 0, borders);
		}
	}
}
