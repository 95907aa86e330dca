package vba.word;

import b.a1.a.ViewZoom;
import b.e.LengthUnits;
import engine.draw.MultiShape;
import b.r.m.c.TextElement;
import engine.text.shape.ShapeObject;
import engine.text.model.TextRange;
import engine.text.model.TextDocument;

import java.awt.geom.Point2D;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;
import vba.office.Script;

/**
 * Wraps one ShapeObject and passes calls straight to it; properties with no backing call return fixed
 * values and their setters keep nothing.
 */
public class Shape extends OfficeBaseImpl{
	
	private ShapeObject shape;

	public Shape(Application application, Object parent, ShapeObject shape) {
		super(application, parent);
		this.shape = shape;
	}

	public ShapeObject getShape(){
		return shape;
	}
	
	public Adjustments getAdjustments() {
		return null;
	}

	public String getAlternativeText() {
		return shape.getAlternativeText();
	}

	/**
	 * Turns the shape position from getLocation() into a text offset of the shape's document, then returns a
	 * Range over the element found there. For example, with x=100, y=50 and a scale of 2, the
	 * point passed to aH is (200,100).
	 */
	public Range getAnchor() {
		double x = shape.getLocation().getX();
		double y = shape.getLocation().getY();
		TextDocument doc = shape.getAnchor().getDocument();
		
		float scale = ViewZoom.getInstance().zoom(doc.getHitTestView());
		long inputOffset = doc.getHitTestView().getOffsetAt((float)(x*scale), (float)(y*scale));
		
		TextElement elem = doc.getElementTree().getParagraph(inputOffset);
		TextRange range = doc.getContent().getRange(elem.getStartOffset(doc.getElementTree()), elem.getEndOffset(doc.getElementTree()));
		return new Range(getApplication(), getParent(), range);
	}

	/**
	 * A code of 0 is reported as -2. Every other code is returned unchanged.
	 */
	public int getAutoShapeType() {
		int type = shape.getShapeType();
		if (type == 0) {
			type = -2;
		}
		return type;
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

	public Diagram getDiagram() {
		return null;
	}

	public DiagramNode getDiagramNode() {
		return null;
	}

	public FillFormat getFill() {
		// The cast requires the wrapped ShapeObject to also be a MultiShape, otherwise it throws ClassCastException.
		// Unlike getLine and getWrapFormat, this passes this Shape as the parent.
		return new FillFormat(((Application)getApplication()), this, (MultiShape)shape);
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

	public float getHeight() {
		return LengthUnits.toUnit(3, (float)shape.getHeight());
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
		return new LineFormat(((Application)getApplication()), getParent(), (MultiShape)shape);
	}

	public LinkFormat getLinkFormat() {
		return null;
	}

	public int getLockAnchor() {
		return 0;
	}

	public int getLockAspectRatio() {
		return 0;
	}

	public String getName() {
		return shape.getName();
	}

	public ShapeNodes getNodes() {
		return null;
	}

	public OLEFormat getOLEFormat() {
		return null;
	}

	public Shape getParentGroup() {
		return null;
	}

	public PictureFormat getPictureFormat() {
		return new PictureFormat((Application)getApplication(), getParent(), shape.getPictureData());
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

	public Script getScript() {
		return null;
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

	/**
	 * Maps the same getShapeType() code that getAutoShapeType reads onto the returned type number. Codes 5
	 * and 6 both give 16. Any code not listed, such as 8, 9, 11 to 16, 18, 19 or a negative value,
	 * throws MacroRunException, so callers must be ready for that.
	 */
	public int getType() {
		switch (shape.getShapeType()) {
		case 0:
			return 13;
		case 1:
			return 1;
		case 2:
			return 15;
		case 3:
			return 3;
		case 4:
			return 21;
		case 5:
		case 6:
			return 16;
		case 7:
			return 17;
		case 10:
			return 4;
		case 17:
			return 10;
		case 20:
			return 5;
		case 21:
			return 20;
		case 22:
			return 6;
		default:
			throw new MacroRunException("not yet implement");
		}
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
		return LengthUnits.toUnit(3, (float)shape.getWidth());
	}

	public WrapFormat getWrapFormat() {
		return new WrapFormat((Application)getApplication(), getParent(), (MultiShape)shape);
	}

	/**
	 * The getTextLayer() value takes priority: 5 gives 4 and 4 gives 5, whatever getZOrder() holds. Otherwise getZOrder()
	 * 1..4 maps to 3..0, the reverse of the table in zOrder, and any other value gives 0.
	 */
	public int getZOrderPosition() {
		int position = shape.getZOrder(); 
		int behindText = shape.getTextLayer();
		if (behindText == 5) {
			return 4;
		}
		if (behindText == 4) {
			return 5;
		}

		switch (position) {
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
		shape.setAlternativeText(text);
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

	public void setVisible(int visible) {// Indicates whether the shape is visible.
		
	}

	public void setWidth(float width) {
		
	}

	public void activate() {
		shape.select(true);
	}

	public void apply() {
		shape.applyFormat();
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
		// Only allowed when canBeInline() is true; otherwise a MacroRunException is thrown.
		if (!shape.canBeInline()) {
			throw new MacroRunException("参数无效");
		}
		b.u.i.MInlineShape inlineShape = shape.convertToInline();
		return new InlineShape(this.getApplication(), this.getParent(), inlineShape);
	}

	public void delete() {
		shape.delete();
	}

	/**
	 * Adds a copy of this shape 15 units right of and below it, for example at (115,55) for a
	 * shape at (100,40).
	 */
	public Shape duplicate() {
		ShapeObject copy = shape.copy();
		Point2D point = shape.getLocation();
		// Moves the copy 15 units right and down.
		copy.setLocation(point.getX()+15, point.getY()+15);
		return new Shape((Application) getApplication(), getParent(), copy);
	}

	/**
	 * Only 0 and 1 are accepted; any other direction throws, and the message includes the value.
	 */
	public void flip(int direction) {
		switch (direction) {
		case 0:// msoFlipHorizontal: 
			shape.flipHorizontal();
			break;
		case 1:// msoFlipVertical: 
			shape.flipVertical();
			break;
		default:
			throw new MacroRunException("参数越界: "+direction);
		}
	}

	public void incrementLeft(float increment) {
		
	}

	public void incrementRotation(float increment) {
		
	}

	public void incrementTop(float increment) {
		
	}

	public void pickUp() {
		shape.pickUpFormat();
	}

	/**
	 * The factor becomes a whole percent by truncation, for example 1.5 gives 150 and 0.333 gives
	 * 33. select is not used. scaleWidth works the same way.
	 */
	public void scaleHeight(float scale, boolean flag, int select) {
		shape.scaleHeight((int)(scale*100), flag);
	}

	public void scaleWidth(float scale, boolean flag, int select) {
		shape.scaleWidth((int)(scale*100), flag);
	}

	/**
	 * Only a Boolean argument reaches select; null or any other type does nothing. activate passes
	 * true to the same call.
	 */
	public void select(Object replace) {
		if (replace instanceof Boolean) {
			shape.select((Boolean)replace);
		}
	}

	public void setShapesDefaultProperties() {
		// TODO 待完成
		
	}

	public ShapeRange ungroup() {
		return null;
	}

	/**
	 * Commands 4 and 5 only call b7 and return before ax is reached. An unlisted command keeps
	 * index 1 and so acts like command 3.
	 */
	public void zOrder(int direction) {
		int index = 1;
		switch (direction) {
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
