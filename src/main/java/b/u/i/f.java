package b.u.i;

import engine.text.shape.ShapeObject;

/**
 * A shape that stands inline in the text.
 */
public class f {

	private final ShapeObject shape;

	public f(ShapeObject shape) {
		this.shape = shape;
	}
}
