package vba.word;

import b.u.i.MInlineShape;

import vba.office.OfficeBaseImpl;

/**
 * A shape that stands inline in the text.
 */
public class InlineShape extends OfficeBaseImpl {

	public InlineShape(Object application, Object parent, MInlineShape shape) {
		super(application, parent);
	}
}
