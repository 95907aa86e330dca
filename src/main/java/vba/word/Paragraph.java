package vba.word;

import b.u.k.ag;
import b.u.k.ah;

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
		return new Range(getApplication(), this, paragraph.getRange());
	}

	/**
	 * Applies the borders to the paragraph.
	 */
	public void setBorders(Borders borders) {
		new ah(paragraph.getRange()).m(0, 0, borders.getMBorderAttribute());
	}
}
