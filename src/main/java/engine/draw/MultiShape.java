package engine.draw;

import b.u.i.n;

import engine.text.model.TextDocument;
import engine.text.shape.ShapeObject;

/**
 * A shape, or a group of shapes acting as one.
 */
public class MultiShape extends ShapeObject implements n {

	private final TextDocument model;

	private final int layerId;

	private final ShapeObject[] members;

	private final LineAttribute line = new LineAttribute();

	public MultiShape(TextDocument model, int layerId, ShapeObject[] members, int kind) {
		this.model = model;
		this.layerId = layerId;
		this.members = members;
	}

	/**
	 * The shapes of the group.
	 */
	public ShapeObject[] getObjects() {
		return members;
	}

	/**
	 * The line of the shape.
	 */
	public LineAttribute aF() {
		return line;
	}
}
