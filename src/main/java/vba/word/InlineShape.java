package vba.word;

import b.u.i.f;

import vba.office.OfficeBaseImpl;

/**
 * A shape that stands inline in the text.
 */
public class InlineShape extends OfficeBaseImpl {

	public InlineShape(Object application, Object parent, f shape) {
		super(application, parent);
	}
}
