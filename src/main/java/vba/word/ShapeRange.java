package vba.word;

import b.e.LengthUnits;
import engine.draw.MultiShape;
import engine.text.shape.ShapeObject;
import b.u.i.MLayeredShape;

import vba.office.OfficeBaseImpl;

/**
 * Wraps a single MultiShape that stands for the whole range. Its member shapes come from getObjects(), which may
 * return null.
 */
public class ShapeRange extends OfficeBaseImpl {

	private MultiShape macroShape;
	
	public ShapeRange(Application application, Object parent, MultiShape macroShape) {
		super(application, parent);
		this.macroShape = macroShape;
	}

	/**
	 * Returns the same field typed as MLayeredShape. getWrapFormat casts it back to MultiShape.
	 */
	public MLayeredShape getShapeRange() {
		return macroShape;
	}
	
	public Adjustments getAdjustments() {
		return null;
	}

	public String getAlternativeText() {
		return null;
	}

	public Range getAnchor() {
		return null;
	}

	public int getAutoShapeType() {
		return 0;
	}

	public CalloutFormat getCallout() {
		return null;
	}

	public CanvasShapes getCanvasItems() {
		return null;
	}

	public int getChild() {
		return 0;
	}

	/**
	 * A null array from getObjects() counts as an empty range, so the count is 0.
	 */
	public int getCount() {
		ShapeObject[] shapes = macroShape.getObjects();
		return shapes == null ? 0 : shapes.length;
	}

	public Diagram getDiagram() {
		return null;
	}

	public DiagramNode getDiagramNode() {
		return null;
	}

	/**
	 * An empty range returns null instead of a format object. getLine and getWrapFormat follow the
	 * same rule.
	 */
	public FillFormat getFill() {
		if (this.getCount() == 0) {
			return null;
		}
		return new FillFormat(((Application)getApplication()), this, macroShape);
	}

	public GroupShapes getGroupItems() {
		return null;
	}

	public int getHasDiagram() {
		return 0;
	}

	public int getHasDiagramNode() {
		return 0;
	}

	/**
	 * As in Shape.getHeight, the value is passed through a5.c with 3 before it is returned.
	 * getWidth does the same.
	 */
	public float getHeight() {
		return LengthUnits.toUnit(3,(float)macroShape.getHeight());
	}

	public int getHorizontalFlip() {
		return 0;
	}

	public Hyperlink getHyperlink() {
		return null;
	}

	public int getID() {
		return 0;
	}

	public int getLayoutInCell() {
		return 0;
	}

	public float getLeft() {
		return 0;
	}

	public LineFormat getLine() {
		if (getCount() == 0) {
			return null;
		}
		return new LineFormat(((Application)getApplication()), getParent(), macroShape);
	}

	public int getLockAnchor() {
		return 0;
	}

	public int getLockAspectRatio() {
		return 0;
	}

	public String getName() {
		return null;
	}

	public ShapeNodes getNodes() {
		return null;
	}

	public Shape getParentGroup() {
		return null;
	}

	public PictureFormat getPictureFormat() {
		return null;
	}

	public int getRelativeHorizontalPosition() {
		return 0;
	}

	public int getRelativeVerticalPosition() {
		return 0;
	}

	public float getRotation() {
		return 0;
	}

	public ShadowFormat getShadow() {
		return null;
	}

	public TextEffectFormat getTextEffect() {
		return null;
	}

	public TextFrame getTextFrame() {
		return null;
	}

	public ThreeDFormat getThreeD() {
		return null;
	}

	public float getTop() {
		return 0;
	}

	public int getType() {
		return 0;
	}

	public int getVerticalFlip() {
		return 0;
	}

	public Object getVertices() {
		return null;
	}

	public int getVisible() {
		return 0;
	}

	public float getWidth() {
		return LengthUnits.toUnit(3, (float)macroShape.getWidth());
	}

	public WrapFormat getWrapFormat() {
		if (this.getCount() == 0) {
			return null;
		}
		return new WrapFormat((Application)getApplication(), this.getParent(), (MultiShape)getShapeRange());
	}

	/**
	 * Applies the same mapping as Shape.getZOrderPosition to the range as a whole: getTextLayer() is checked
	 * first, then getZOrder().
	 */
	public int getZOrderPosition() {
		MLayeredShape shape = getShapeRange();
		int behindText = shape.getTextLayer();
		if (behindText == 5) {
			return 4;
		}
		if (behindText == 4) {
			return 5;
		}

		switch (shape.getZOrder()) {
		case 1:
			return 3;// msoSendBackward
		case 2:
			return 2;// msoBringForward
		case 3:
			return 1;// msoSendToBack
		case 4:
			return 0;// msoBringToFront
		default:
			;
		}
		return 0;// msoBringToFront
	}

	public void setAlternativeText(String text) {

	}

	public void setAutoShapeType(int type) {

	}

	public void setHeight(float height) {

	}

	public void setLayoutInCell(int layoutInCell) {

	}

	public void setLeft(float left) {

	}

	public void setLockAnchor(int lockAnchor) {

	}

	public void setLockAspectRatio(int lockAspectRatio) {

	}

	public void setName(String name) {

	}

	public void setRelativeHorizontalPosition(int position) {

	}

	public void setRelativeVerticalPosition(int position) {

	}

	public void setRotation(float rotation) {

	}

	public void setTop(float top) {

	}

	public void setVisible(int visible) {

	}

	public void setWidth(float width) {

	}

	public void activate() {

	}

	public void align(int alignCmd, int relativeTo) {

	}

	public void apply() {

	}

	public void canvasCropBottom(float increment) {

	}

	public void canvasCropLeft(float increment) {

	}

	public void canvasCropRight(float increment) {

	}

	public void canvasCropTop(float increment) {

	}

	public Frame convertToFrame() {
		return null;
	}

	public InlineShape convertToInlineShape() {
		return null;
	}

	/**
	 * Acts on the wrapped range object as a whole, not on each member separately.
	 */
	public void delete() {
		macroShape.delete();
	}

	public void distribute(int distributeCmd, int relativeTo) {

	}

	public ShapeRange duplicate() {
		return null;
	}

	public void flip(int direction) {

	}

	public Shape group() {
		return null;
	}

	public void incrementLeft(float increment) {

	}

	public void incrementRotation(float increment) {

	}

	public void incrementTop(float increment) {

	}

	/**
	 * An Integer key is 1-based, so 0 or a value above getCount() gives null. A String key is
	 * compared exactly against each shape's getName(), and the first match wins when names repeat. A
	 * null key, any other key type (including Long or Double) and a null getObjects() all give null. The
	 * returned Shape has this range as its parent.
	 */
	public Shape item(Object key) {
		if (key == null) {
			return null;
		}
		ShapeObject[] shapes = macroShape.getObjects();
		if (shapes == null) {
			return null;
		}
		if (key instanceof Integer) {
			int index = (Integer)key;
			if (index >= 1 && index <= shapes.length) {
				return new Shape(((Application)getApplication()), this, shapes[index-1]);
			}
			return null;
		} else if (key instanceof String) {
			String name = (String)key;
			for (int i = 0; i < shapes.length; i++) {
				if (name.equals(shapes[i].getName())) {
					return new Shape(((Application)getApplication()), this, shapes[i]);
				}
			}
			return null;
		} else {
			return null;
		}
	}

	public void pickUp() {

	}

	public Shape regroup() {
		return null;
	}

	public void scaleHeight(float factor, int relativeToOriginalSize, int scale) {

	}

	public void scaleWidth(float factor, int relativeToOriginalSize, int scale) {

	}

	public void select(Object replace) {

	}

	public void setShapesDefaultProperties() {

	}

	public ShapeRange ungroup() {
		return null;
	}

	/**
	 * Uses the same command table as Shape.zOrder: 4 and 5 set b7 and return, and an unlisted
	 * command falls through to ax(1).
	 */
	public void zOrder(int command) {
		MLayeredShape shape = getShapeRange();
		int index = 1;
		switch (command) {
		case 0: // msoBringToFront
			index = 4;// Shape.ZOrderPosition: Shape above all other shapes in the drawing, above text.
			break;
		case 1: // msoSendToBack
			index = 3;
			break;
		case 2: // msoBringForward
			index = 2;// The specified shape is one step up in the z-order and will be immediately above the shape that had been directly above it.
			break;
		case 3: // msoSendBackward
			index = 1;
			break;
		case 4: // msoBringInFrontOfText
			shape.setTextLayer(5);
			return;
		case 5: // msoSendBehindText
			shape.setTextLayer(4);
			return;
		}
		shape.setZOrder(index);
	}

}
