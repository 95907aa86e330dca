package vba.word;

import b.u.k.ag;

import vba.office.OfficeBaseImpl;

/**
 * One paragraph.
 */
public class Paragraph extends OfficeBaseImpl {

	private final ag paragraph;

	public Paragraph(Object application, Object parent, ag paragraph) {
		super(application, parent);
		this.paragraph = paragraph;
	}

	public Range getRange() {
		return null;
	}

	/**
	 * Applies the borders to the paragraph.
	 */
	public void setBorders(Borders borders) {
	}
}
