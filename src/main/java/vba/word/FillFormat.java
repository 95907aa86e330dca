/*
 * Represents a shape's fill, linked through its base to its application and parent.
 */
package vba.word;

import engine.draw.MultiShape;

import vba.office.OfficeBaseImpl;

/**
 * The fill of a shape.
 */
public class FillFormat extends OfficeBaseImpl {

	public FillFormat(Application application, Object parent, MultiShape shape) {
		super(application, parent);
	}
}
