package engine.draw;

import b.u.i.MLayeredShape;

import engine.text.model.TextDocument;
import engine.text.shape.ShapeObject;

import java.util.function.Consumer;

/**
 * A shape, or a group of shapes acting as one. The shape manager makes every shape as a
 * MultiShape without members; a group passes its commands on to its members.
 */
public class MultiShape extends ShapeObject implements MLayeredShape {

	private final ShapeObject[] members;

	/**
	 * @param model the document the shapes are in
	 * @param layerId the drawing layer of the document
	 * @param members the shapes of the group, or null for a single shape
	 * @param kind the type code (see {@link #getShapeType()})
	 */
	public MultiShape(TextDocument model, int layerId, ShapeObject[] members, int kind) {
		super(model.getShapeManager(), kind);
		this.members = members;
		if (members != null) {
			LineAttribute[] lines = new LineAttribute[members.length];
			for (int i = 0; i < lines.length; i++) {
				lines[i] = members[i].getLine();
			}
			line = new LineAttribute(lines);
		}
	}

	/**
	 * The shapes of the group; a single shape is its own only member.
	 */
	public ShapeObject[] getObjects() {
		return members == null ? new ShapeObject[] { this } : members;
	}

	/**
	 * The height of the box around the members.
	 */
	public double getHeight() {
		return members == null ? super.getHeight() : extent(true);
	}

	/**
	 * The width of the box around the members.
	 */
	public double getWidth() {
		return members == null ? super.getWidth() : extent(false);
	}

	public void delete() {
		super.delete();
		each(ShapeObject::delete);
	}

	public void setZOrder(int command) {
		super.setZOrder(command);
		if (members != null) {
			order(members, command);
		}
	}

	public void setTextLayer(int layer) {
		super.setTextLayer(layer);
		each(s -> s.setTextLayer(layer));
	}

	private void each(Consumer<ShapeObject> command) {
		if (members != null) {
			for (ShapeObject s : members) {
				command.accept(s);
			}
		}
	}

	private double extent(boolean vertical) {
		double min = Double.MAX_VALUE;
		double max = -Double.MAX_VALUE;
		for (ShapeObject s : members) {
			double at = vertical ? s.getLocation().getY() : s.getLocation().getX();
			min = Math.min(min, at);
			max = Math.max(max, at + (vertical ? s.getHeight() : s.getWidth()));
		}
		return members.length == 0 ? 0 : max - min;
	}
}
