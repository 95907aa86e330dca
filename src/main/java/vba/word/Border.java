package vba.word;

import engine.text.attribute.BorderAttribute;

import vba.office.OfficeBaseImpl;
import vba.office.Utilities;

/**
 * One border of a Borders collection: a side (-1 top, -2 left, -3 bottom, -4 right) or an
 * inside line (-5 horizontal, -6 vertical). Its values live in the collection's border
 * attribute, or in the page borders' sides for a page-border collection.
 */
public class Border extends OfficeBaseImpl {

	protected Borders borders;

	protected int type;

	public Border(Application application, Object parent, Borders borders, int type) {
		super(application, parent);
		this.borders = borders;
		this.type = type;
	}

	private BorderAttribute attribute() {
		return borders.borderType == 1 ? borders.getMPageBorderAttribute().getSides() : borders.getMBorderAttribute();
	}

	/**
	 * Sets a value of this side; a line style also sets the collection's setting to the one its
	 * lines are drawn with.
	 */
	private void set(int what, int value) {
		BorderAttribute attribute = attribute();
		attribute.set(type, what, value);
		if (what == BorderAttribute.STYLE) {
			attribute.setLineStyle(attribute.getEffectiveLineStyle());
		}
		if (borders.borderType == 1) {
			borders.applyForPageBorder();
		} else {
			borders.applyForBorder();
		}
	}

	/**
	 * Stores the colour as a Java colour, which Borders.getOutsideColor turns back.
	 */
	public void setColor(int color) {
		set(BorderAttribute.COLOR, Utilities.translateToJavaColor(color));
	}

	public int getColor() {
		return attribute().get(type, BorderAttribute.COLOR);
	}

	public void setColorIndex(int colorIndex) {
		set(BorderAttribute.COLOR_INDEX, colorIndex);
	}

	public int getColorIndex() {
		return attribute().get(type, BorderAttribute.COLOR_INDEX);
	}

	public void setLineStyle(int lineStyle) {
		set(BorderAttribute.STYLE, lineStyle);
	}

	public int getLineStyle() {
		return attribute().get(type, BorderAttribute.STYLE);
	}

	public void setLineWidth(int lineWidth) {
		set(BorderAttribute.WIDTH, lineWidth);
	}

	public int getLineWidth() {
		return attribute().get(type, BorderAttribute.WIDTH);
	}

	/**
	 * Showing a border without a line gives it style 0; hiding one takes its line away.
	 */
	public void setVisible(boolean visible) {
		if (visible != isVisible()) {
			setLineStyle(visible ? 0 : -1);
		}
	}

	public boolean isVisible() {
		return getLineStyle() >= 0;
	}

	public void setArtStyle(int artStyle) {
		set(BorderAttribute.ART_STYLE, artStyle);
	}

	public int getArtStyle() {
		return attribute().get(type, BorderAttribute.ART_STYLE);
	}

	public void setArtWidth(int artWidth) {
		set(BorderAttribute.ART_WIDTH, artWidth);
	}

	public int getArtWidth() {
		return attribute().get(type, BorderAttribute.ART_WIDTH);
	}

	/**
	 * Whether this is an inside border.
	 */
	public boolean isInside() {
		return type == -5 || type == -6;
	}
}
