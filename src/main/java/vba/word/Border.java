package vba.word;

import vba.office.OfficeBaseImpl;

/**
 * One border of a Borders collection: a side (-1 top, -2 left, -3 bottom, -4 right) or an
 * inside line (-5 horizontal, -6 vertical).
 */
public class Border extends OfficeBaseImpl {

	protected Borders borders;

	protected int type;

	public Border(Application application, Object parent, Borders borders, int type) {
		super(application, parent);
		this.borders = borders;
		this.type = type;
	}

	public void setColor(int color) {
	}

	public int getColor() {
		return 0;
	}

	public void setColorIndex(int colorIndex) {
	}

	public int getColorIndex() {
		return 0;
	}

	public void setLineStyle(int lineStyle) {
	}

	public int getLineStyle() {
		return 0;
	}

	public void setLineWidth(int lineWidth) {
	}

	public int getLineWidth() {
		return 0;
	}

	public void setVisible(boolean visible) {
	}

	public boolean isVisible() {
		return false;
	}

	public void setArtStyle(int artStyle) {
	}

	public int getArtStyle() {
		return 0;
	}

	public void setArtWidth(int artWidth) {
	}

	public int getArtWidth() {
		return 0;
	}

	/**
	 * Whether this is an inside border.
	 */
	public boolean isInside() {
		return false;
	}
}
