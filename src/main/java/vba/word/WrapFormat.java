package vba.word;

import engine.draw.MultiShape;

import vba.office.OfficeBaseImpl;

/**
 * How the text wraps around a shape.
 */
public class WrapFormat extends OfficeBaseImpl {

	public WrapFormat(Application application, Object parent, MultiShape shape) {
		super(application, parent);
	}
}
