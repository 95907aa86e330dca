package engine.text.shape;

import b.u.k.MTextStory;

import emo.commonkit.image.ImageUtils;

import engine.draw.MultiShape;
import engine.text.model.TextDocument;
import engine.text.model.TextRange;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The drawing shapes of one text document, in z-order (the last one is in front). Positions
 * and sizes are in internal units; the add methods return the new shape's name. A new shape is
 * anchored at the start of the text.
 */
public class ShapeManager {

	private final TextDocument document;

	final List<ShapeObject> shapes = new ArrayList<>();

	/**
	 * The number of shapes made so far; it numbers their names.
	 */
	private int made;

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
	 * The shapes anchored in a range, its end included.
	 */
	public ShapeObject[] getShapes(TextRange range) {
		List<ShapeObject> found = new ArrayList<>();
		for (ShapeObject s : shapes) {
			long at = s.anchor.getStartOffset();
			if (at >= range.getStartOffset() && at <= range.getEndOffset()) {
				found.add(s);
			}
		}
		return found.toArray(new ShapeObject[0]);
	}

	/**
	 * The shape at a 0-based index, or null.
	 */
	public ShapeObject getShapeAt(int index) {
		return index >= 0 && index < shapes.size() ? shapes.get(index) : null;
	}

	/**
	 * The shape of that name, or null.
	 */
	public ShapeObject findShape(String name) {
		for (ShapeObject s : shapes) {
			if (s.name.equals(name)) {
				return s;
			}
		}
		return null;
	}

	/**
	 * The selected shapes, or null.
	 */
	public MultiShape getActiveShape() {
		List<ShapeObject> selected = new ArrayList<>();
		for (ShapeObject s : shapes) {
			if (s.selected) {
				selected.add(s);
			}
		}
		return selected.isEmpty() ? null
				: new MultiShape(document, document.getLayerId(), selected.toArray(new ShapeObject[0]), 1);
	}

	public void selectAll() {
		for (ShapeObject s : shapes) {
			s.selected = true;
		}
	}

	/**
	 * @param type the callout type, 117 to 120
	 */
	public String addCallout(int type, float left, float top, float right, float bottom) {
		return add(1, "Callout", null, document.getBody(), left, top, right, bottom).name;
	}

	public ShapeObject addCanvas(MTextStory body, float left, float top, float right, float bottom) {
		return add(21, "Canvas", null, body, left, top, right, bottom);
	}

	/**
	 * @param orientation 0 horizontal, 1 vertical, 2 upward, 3 downward
	 */
	public String addTextbox(int orientation, float left, float top, float right, float bottom) {
		return add(7, "Text Box", null, document.getBody(), left, top, right, bottom).name;
	}

	public String addLine(int type, float startX, float startY, float endX, float endY) {
		return add(1, "Line", null, document.getBody(), startX, startY, endX, endY).name;
	}

	/**
	 * Adds an OLE object of a prog id; no server is run, the shape records the prog id.
	 */
	public String addOleObject(String progId, boolean asIcon, float left, float top, float right, float bottom) {
		return add(17, "Object", progId, document.getBody(), left, top, right, bottom).name;
	}

	/**
	 * Adds an OLE object made from a file; the shape records the file name.
	 */
	public String addOleObjectFromFile(String fileName, boolean asIcon, float left, float top, float right, float bottom) {
		return add(17, "Object", fileName, document.getBody(), left, top, right, bottom).name;
	}

	/**
	 * Adds a picture from an image or EMF file at the top left, in the picture's size (a pixel is
	 * an internal unit).
	 *
	 * @throws UncheckedIOException when the file is no readable picture
	 */
	public String insertPicture(String fileName) {
		BufferedImage image;
		try {
			image = ImageUtils.loadImage(fileName, false, 0, 0, -1, false, null);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
		return add(0, "Picture", image, document.getBody(), 0, 0, image.getWidth(), image.getHeight()).name;
	}

	private ShapeObject add(int type, String kind, Object data, MTextStory story, float left, float top, float right, float bottom) {
		ShapeObject s = new MultiShape(document, document.getLayerId(), null, type);
		s.data = data;
		s.anchor = story.getRange(0, 0);
		s.setBounds(left, top, right, bottom);
		s.originalWidth = (float) s.getWidth();
		s.originalHeight = (float) s.getHeight();
		return put(s, kind);
	}

	/**
	 * Names a shape of a kind with the next number and puts it in front of the others.
	 */
	ShapeObject put(ShapeObject s, String kind) {
		s.name = kind + " " + ++made;
		shapes.add(s);
		return s;
	}
}
