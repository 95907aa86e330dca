package vba.word;

import engine.text.model.TextRange;

import vba.office.OfficeBaseImpl;

/**
 * A span of a document's text.
 */
public class Range extends OfficeBaseImpl {

	private final TextRange range;

	public Range(Object app, Object parent, TextRange range) {
		super(app, parent);
		this.range = range;
	}

	public TextRange getMRange() {
		return range;
	}

	public long getStart() {
		return range.getStartOffset();
	}

	public long getEnd() {
		return range.getEndOffset();
	}

	public String getText() {
		return range.getText();
	}

	public void setText(String text) {
		range.setText(text);
	}
}
