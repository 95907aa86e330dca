package vba.word;

import vba.office.OfficeBaseImpl;

/**
 * The shading of a table, cell, paragraph or text.
 */
public class Shading extends OfficeBaseImpl {

	public Shading(Object application, Object parent, Object shading) {
		super(application, parent);
	}
}
