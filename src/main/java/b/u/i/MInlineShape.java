package b.u.i;

import engine.text.shape.ShapeObject;

/**
 * A shape that stands inline in the text.
 */
public class MInlineShape {

	public MInlineShape(ShapeObject shape) {
	}
}
