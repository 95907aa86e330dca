package b.u.a;

import engine.text.attribute.BorderAttribute;

/**
 * The page borders of a section; a new one is hidden and has no line on any side.
 */
public class PageBorderAttribute implements Cloneable {

	private int applyTo;

	private int display = -1;

	private int distanceTop;

	private int distanceLeft;

	private int distanceBottom;

	private int distanceRight;

	private int distanceFrom;

	private boolean surroundHeader;

	private boolean surroundFooter;

	private int topStyle = -1;

	private int leftStyle = -1;

	private int bottomStyle = -1;

	private int rightStyle = -1;

	private BorderAttribute sides = new BorderAttribute();

	/**
	 * The pages the borders apply to: 0 all, 2 the first page, 3 the other pages.
	 */
	public void setApplyTo(int applyTo) {
		this.applyTo = applyTo;
	}

	public int getApplyTo() {
		return applyTo;
	}

	/**
	 * Display: 4 shown, -1 hidden, when every side reads as having no line.
	 */
	public void setDisplay(int display) {
		this.display = display;
	}

	public void setDistanceTop(int distance) {
		distanceTop = distance;
	}

	public int getDistanceTop() {
		return distanceTop;
	}

	public void setDistanceLeft(int distance) {
		distanceLeft = distance;
	}

	public int getDistanceLeft() {
		return distanceLeft;
	}

	public void setDistanceBottom(int distance) {
		distanceBottom = distance;
	}

	public int getDistanceBottom() {
		return distanceBottom;
	}

	public void setDistanceRight(int distance) {
		distanceRight = distance;
	}

	public int getDistanceRight() {
		return distanceRight;
	}

	/**
	 * What the distances are measured from: 0 the text, else the page edge.
	 */
	public void setDistanceFrom(int from) {
		distanceFrom = from;
	}

	public int getDistanceFrom() {
		return distanceFrom;
	}

	public void setSurroundHeader(boolean value) {
		surroundHeader = value;
	}

	public boolean isSurroundHeader() {
		return surroundHeader;
	}

	public void setSurroundFooter(boolean value) {
		surroundFooter = value;
	}

	public boolean isSurroundFooter() {
		return surroundFooter;
	}

	/**
	 * Line style of the top border; -1 none.
	 */
	public void setTopStyle(int style) {
		topStyle = style;
	}

	public int getTopStyle() {
		return display == -1 ? -1 : topStyle;
	}

	public void setLeftStyle(int style) {
		leftStyle = style;
	}

	public int getLeftStyle() {
		return display == -1 ? -1 : leftStyle;
	}

	public void setBottomStyle(int style) {
		bottomStyle = style;
	}

	public int getBottomStyle() {
		return display == -1 ? -1 : bottomStyle;
	}

	public void setRightStyle(int style) {
		rightStyle = style;
	}

	public int getRightStyle() {
		return display == -1 ? -1 : rightStyle;
	}

	/**
	 * The colour, width and art of each side by border type; their styles are the ones above.
	 */
	public BorderAttribute getSides() {
		return sides;
	}

	public PageBorderAttribute copy() {
		try {
			PageBorderAttribute copy = (PageBorderAttribute) clone();
			copy.sides = sides.copy();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
