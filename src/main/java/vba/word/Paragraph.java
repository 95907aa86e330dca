/*
 * Wraps one paragraph of the text model: getRange builds a new Range over the paragraph's span on
 * each call, and setBorders copies a Borders collection's attribute onto that span.
 */
package vba.word;

import b.u.k.MParagraph;
import b.u.k.MParagraphs;

import vba.office.OfficeBaseImpl;

/**
 * One paragraph.
 */
public class Paragraph extends OfficeBaseImpl {

	private final MParagraph paragraph;

	public Paragraph(Object application, Object parent, MParagraph paragraph) {
		super(application, parent);
		this.paragraph = paragraph;
	}

	public Range getRange() {
		return new Range(getApplication(), this, paragraph.getRange());
	}

	/**
	 * Applies the borders to the paragraph.
	 */
	public void setBorders(Borders borders) {
		new MParagraphs(paragraph.getRange()).setBorderAttribute(0, 0, borders.getMBorderAttribute());
	}
}
