package engine.text.shape;

import b.u.i.f;

import java.awt.geom.Point2D;

/**
 * One drawing shape of a text document; positions and sizes are in internal units.
 */
public class ShapeObject {

	private float x;

	private float y;

	private float width;

	private float height;

	private String alternativeText;

	private int layoutMode;

	private int zOrder;

	public String getName() {
		return null;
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

	public void setBounds(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Moves the shape to a location.
	 */
	public void al(double x, double y) {
		this.x = (float) x;
		this.y = (float) y;
	}

	/**
	 * The alternative text.
	 */
	public String cS() {
		return alternativeText;
	}

	public void cR(String text) {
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
	public int b8() {
		return layoutMode;
	}

	public void b7(int layer) {
		layoutMode = layer;
	}

	/**
	 * The last z-order command.
	 */
	public int cT() {
		return zOrder;
	}

	/**
	 * Runs a z-order command.
	 */
	public void ax(int command) {
		zOrder = command;
	}

	/**
	 * The shape type code.
	 */
	public int aN() {
		return 0;
	}

	/**
	 * The picture data of a picture shape.
	 */
	public Object aI() {
		return null;
	}

	/**
	 * Whether the shape may be made inline.
	 */
	public boolean a1() {
		return false;
	}

	/**
	 * Makes the shape inline in the text.
	 */
	public f cZ() {
		return null;
	}

	/**
	 * Selects the shape, adding it to the selection or replacing it.
	 */
	public void ag(boolean replace) {
	}

	/**
	 * Applies the format picked up last.
	 */
	public void aE() {
	}

	/**
	 * Picks up the shape's format.
	 */
	public void aD() {
	}

	/**
	 * Deletes the shape.
	 */
	public void ah() {
	}

	/**
	 * Flips the shape horizontally.
	 */
	public void aS() {
	}

	/**
	 * Flips the shape vertically.
	 */
	public void aT() {
	}

	/**
	 * Scales the height by a percentage, of the original size when relative is false.
	 */
	public void cV(int percent, boolean relative) {
	}

	/**
	 * Scales the width by a percentage, of the original size when relative is false.
	 */
	public void cU(int percent, boolean relative) {
	}
}
