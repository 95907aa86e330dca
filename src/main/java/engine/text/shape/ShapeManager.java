package engine.text.shape;

import b.u.k.c_2;

import engine.draw.MultiShape;
import engine.text.model.TextDocument;
import engine.text.model.TextRange;

/**
 * The drawing shapes of one text document, in z-order. Positions and sizes are in internal units;
 * the add methods return the new shape's name.
 */
public class ShapeManager {

	private final TextDocument document;

	public ShapeManager(TextDocument document) {
		this.document = document;
	}

	/**
	 * The document the shapes belong to.
	 */
	public TextDocument getModel() {
		return document;
	}

	/**
	 * The shapes anchored in a range.
	 */
	public ShapeObject[] getShapes(TextRange range) {
		return new ShapeObject[0];
	}

	/**
	 * The shape at a 0-based index.
	 */
	public ShapeObject getShapeAt(int index) {
		return null;
	}

	public ShapeObject findShape(String name) {
		return null;
	}

	/**
	 * The selected shapes, or null.
	 */
	public MultiShape getActiveShape() {
		return null;
	}

	public void selectAll() {
	}

	public String addCallout(int type, float left, float top, float right, float bottom) {
		return null;
	}

	public ShapeObject addCanvas(c_2 body, float left, float top, float right, float bottom) {
		return null;
	}

	/**
	 * @param orientation 0 horizontal, 1 vertical, 2 upward, 3 downward
	 */
	public String addTextbox(int orientation, float left, float top, float right, float bottom) {
		return null;
	}

	public String addLine(int type, float startX, float startY, float endX, float endY) {
		return null;
	}

	public String addOleObject(String progId, boolean asIcon, float left, float top, float right, float bottom) {
		return null;
	}

	public String addOleObjectFromFile(String fileName, boolean asIcon, float left, float top, float right, float bottom) {
		return null;
	}

	public String insertPicture(String fileName) {
		return null;
	}
}
