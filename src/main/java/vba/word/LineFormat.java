/*
 * Gives macros a VBA-style line format for a MultiShape. Only the fore color and the weight reach
 * the shape. getForeColor builds a ColorFormat over the shape, setForeColor copies another
 * ColorFormat's properties into it, and setWeight writes to shape.getLine(). Every other property
 * is a placeholder whose setter ignores its value and whose getter returns 0, 0f or null.
 */
package vba.word;

import engine.draw.MultiShape;

import vba.office.OfficeBaseImpl;

public class LineFormat extends OfficeBaseImpl {

	private MultiShape shape;
	private ColorFormat colorFormat;

	/**
	 * shape must be non-null, because getLine() is called on it before the field is set.
	 */
	public LineFormat(Application application, Object parent, MultiShape shape) {
		super(application, parent);
		
		// getLine() is called once here and its result is dropped. setWeight calls it again on each
		// write.
		shape.getLine();
		this.shape = shape;
	}

	public ColorFormat getForeColor() {
		// Builds a new ColorFormat on every call, passing the shape and the value 1, so no fore
		// color is cached in this object.
		return new ColorFormat((Application) getApplication(), getParent(), shape, 1);
	}

	public void setForeColor(ColorFormat format) {
		// Copies each property, RGB first and yellow last, into a fresh fore color over the same
		// shape. format must be non-null, since each of its getters is called.
		ColorFormat foreColor = getForeColor();
		foreColor.setRGB(format.getRGB());
		foreColor.setBlack(format.getBlack());
		foreColor.setCyan(format.getCyan());
		foreColor.setInk(format.getInk());
		foreColor.setMagenta(format.getMagenta());
		foreColor.setName(format.getName());
		foreColor.setTintAndShade(format.getTintAndShade());
		foreColor.setYellow(format.getYellow());
	}

	public ColorFormat getBackColor() {
		return null;
	}

	public void setBackColor(ColorFormat backColor) {

	}

	public int getBeginArrowheadLength() {
		return 0;
	}

	public void setBeginArrowheadLength(int value) {

	}

	public int getBeginArrowheadStyle() {
		return 0;
	}

	public void setBeginArrowheadStyle(int value) {

	}

	public int getBeginArrowheadWidth() {
		return 0;
	}

	public void setBeginArrowheadWidth(int value) {

	}

	public int getDashStyle() {
		return 0;
	}

	public void setDashStyle(int value) {

	}

	public int getEndArrowheadLength() {
		return 0;
	}

	public void setEndArrowheadLength(int value) {

	}

	public int getEndArrowheadStyle() {
		return 0;
	}

	public void setEndArrowheadStyle(int value) {

	}

	public int getEndArrowheadWidth() {
		return 0;
	}

	public void setEndArrowheadWidth(int value) {

	}

	public int getInsetPen() {
		return 0;
	}

	public void setInsetPen(int value) {

	}

	public int getPattern() {
		return 0;
	}

	public void setPattern(int value) {

	}

	public int getStyle() {
		return 0;
	}

	public void setStyle(int value) {

	}

	public float getTransparency() {
		return 0f;
	}

	public void setTransparency(float value) {

	}

	public int getVisible() {
		return 0;
	}

	public void setVisible(int value) {

	}

	public float getWeight() {
		return 0f;
	}

	public void setWeight(float value) {

		// The weight is written through getLine() on every call. getWeight still returns 0, so the
		// value cannot be read back here.
		shape.getLine().setWeight(value);
	}

	

}
