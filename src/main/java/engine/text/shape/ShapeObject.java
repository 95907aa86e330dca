package engine.text.shape;

import b.u.i.MInlineShape;

import engine.draw.LineAttribute;
import engine.text.model.TextRange;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One drawing shape of a text document; positions and sizes are in internal units.
 */
public class ShapeObject implements Cloneable {

	/**
	 * The line format picked up last by {@link #pickUpFormat()}.
	 */
	private static LineAttribute pickedUp;

	final ShapeManager manager;

	String name;

	/**
	 * The type code: 0 picture, 1 autoshape, 7 text box, 17 OLE object, 21 canvas.
	 */
	private final int type;

	/**
	 * The picture of a picture shape, the prog id or file of an OLE object.
	 */
	Object data;

	/**
	 * Where in the text the shape is anchored; it follows the edits.
	 */
	TextRange anchor;

	boolean selected;

	/**
	 * The size the shape was made in; scaling to the original size starts from it.
	 */
	float originalWidth;

	float originalHeight;

	private float x;

	private float y;

	private float width;

	private float height;

	private String alternativeText;

	private int layoutMode;

	private int zOrder;

	private int flips;

	private boolean inline;

	protected LineAttribute line = new LineAttribute();

	/**
	 * Where in the text the shape is anchored.
	 */
	public TextRange getAnchor() {
		return anchor;
	}

	protected ShapeObject(ShapeManager manager, int type) {
		this.manager = manager;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Point2D getLocation() {
		return new Point2D.Float(x, y);
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	/**
	 * Places the shape between two corners.
	 */
	public void setBounds(float left, float top, float right, float bottom) {
		x = Math.min(left, right);
		y = Math.min(top, bottom);
		width = Math.abs(right - left);
		height = Math.abs(bottom - top);
	}

	/**
	 * Moves the shape to a location.
	 */
	public void setLocation(double x, double y) {
		this.x = (float) x;
		this.y = (float) y;
	}

	/**
	 * The alternative text.
	 */
	public String getAlternativeText() {
		return alternativeText;
	}

	public void setAlternativeText(String text) {
		alternativeText = text;
	}

	/**
	 * How the shape stands to the text: 4 behind it, 5 in front of it.
	 */
	public void setLayoutMode(int mode) {
		layoutMode = mode;
	}

	/**
	 * The text layer: 4 behind the text, 5 in front of it.
	 */
	public int getTextLayer() {
		return layoutMode;
	}

	public void setTextLayer(int layer) {
		layoutMode = layer;
	}

	/**
	 * The last z-order command.
	 */
	public int getZOrder() {
		return zOrder;
	}

	/**
	 * Runs a z-order command: 4 to the front, 3 to the back, 2 one step forward, 1 one step back.
	 */
	public void setZOrder(int command) {
		order(new ShapeObject[] { this }, command);
	}

	/**
	 * Runs a z-order command on shapes together: they keep their order among themselves, and a
	 * step takes none of them past another.
	 */
	protected void order(ShapeObject[] group, int command) {
		List<ShapeObject> together = Arrays.asList(group);
		List<ShapeObject> shapes = manager.shapes;
		together.forEach(s -> s.zOrder = command);
		if (command == 4 || command == 3) {
			List<ShapeObject> moved = new ArrayList<>(shapes);
			moved.retainAll(together);
			shapes.removeAll(together);
			shapes.addAll(command == 4 ? shapes.size() : 0, moved);
		}
		for (int i = shapes.size() - 2; command == 2 && i >= 0; i--) {
			if (together.contains(shapes.get(i)) && !together.contains(shapes.get(i + 1))) {
				Collections.swap(shapes, i, i + 1);
			}
		}
		for (int i = 1; command == 1 && i < shapes.size(); i++) {
			if (together.contains(shapes.get(i)) && !together.contains(shapes.get(i - 1))) {
				Collections.swap(shapes, i, i - 1);
			}
		}
	}

	/**
	 * The shape type code.
	 */
	public int getShapeType() {
		return type;
	}

	/**
	 * The picture data of a picture shape.
	 */
	public Object getPictureData() {
		return data;
	}

	/**
	 * Whether the shape may be made inline: pictures and OLE objects in the drawing layer.
	 */
	public boolean canBeInline() {
		return !inline && (type == 0 || type == 17);
	}

	/**
	 * Makes the shape inline in the text: it leaves the drawing layer.
	 */
	public MInlineShape convertToInline() {
		inline = true;
		delete();
		return new MInlineShape(this);
	}

	/**
	 * Selects the shape, replacing the selection or adding to it.
	 */
	public void select(boolean replace) {
		if (replace) {
			for (ShapeObject s : manager.shapes) {
				s.selected = false;
			}
		}
		selected = true;
	}

	/**
	 * Applies the format picked up last.
	 */
	public void applyFormat() {
		if (pickedUp != null) {
			line.setAll(pickedUp);
		}
	}

	/**
	 * Picks up the shape's format.
	 */
	public void pickUpFormat() {
		pickedUp = new LineAttribute();
		pickedUp.setAll(line);
	}

	/**
	 * Adds a copy of the shape in front of the others, under a name of its own and anchored where
	 * the shape is; it is not selected.
	 */
	public ShapeObject copy() {
		try {
			ShapeObject c = (ShapeObject) clone();
			c.anchor = anchor.getDocument().createRange(anchor.getStartOffset(), anchor.getEndOffset());
			c.line = new LineAttribute();
			c.line.setAll(line);
			c.selected = false;
			return manager.put(c, name.substring(0, name.lastIndexOf(' ')));
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * Deletes the shape.
	 */
	public void delete() {
		manager.shapes.remove(this);
		selected = false;
	}

	/**
	 * Flips the shape horizontally.
	 */
	public void flipHorizontal() {
		flips ^= 1;
	}

	/**
	 * Flips the shape vertically.
	 */
	public void flipVertical() {
		flips ^= 2;
	}

	/**
	 * How the shape is flipped: 1 horizontally, 2 vertically, 3 both.
	 */
	public int getFlips() {
		return flips;
	}

	/**
	 * Scales the height by a percentage, of the original size when relative is true, else of the
	 * current one.
	 */
	public void scaleHeight(int percent, boolean relative) {
		height = (relative ? originalHeight : height) * percent / 100;
	}

	/**
	 * Scales the width by a percentage, of the original size when relative is true, else of the
	 * current one.
	 */
	public void scaleWidth(int percent, boolean relative) {
		width = (relative ? originalWidth : width) * percent / 100;
	}

	/**
	 * The line of the shape.
	 */
	public LineAttribute getLine() {
		return line;
	}
}
