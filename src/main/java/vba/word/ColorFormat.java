package vba.word;

import engine.draw.LineAttribute;
import engine.draw.MultiShape;

import vba.office.OfficeBaseImpl;

/**
 * A colour of a shape. The colour is held by the shape: RGB as red + green * 256 + blue *
 * 65536, cyan, magenta, yellow and black (0 to 255 each) worked out from it and written back to
 * it.
 */
public class ColorFormat extends OfficeBaseImpl {

	private final MultiShape shape;

	/**
	 * @param selector which colour of the shape: 1 the line's fore colour
	 */
	public ColorFormat(Application application, Object parent, MultiShape shape, int selector) {
		super(application, parent);
		this.shape = shape;
	}

	private LineAttribute color() {
		return shape.getLine();
	}

	public int getRGB() {
		return color().getForeColor();
	}

	public void setRGB(int rgb) {
		color().setForeColor(rgb);
	}

	public int getBlack() {
		return cmyk()[3];
	}

	public void setBlack(int black) {
		setCmyk(3, black);
	}

	public int getCyan() {
		return cmyk()[0];
	}

	public void setCyan(int cyan) {
		setCmyk(0, cyan);
	}

	public int getInk() {
		return color().getInk();
	}

	public void setInk(int ink) {
		color().setInk(ink);
	}

	public int getMagenta() {
		return cmyk()[1];
	}

	public void setMagenta(int magenta) {
		setCmyk(1, magenta);
	}

	public int getYellow() {
		return cmyk()[2];
	}

	public void setYellow(int yellow) {
		setCmyk(2, yellow);
	}

	public String getName() {
		return color().getColorName();
	}

	public void setName(String name) {
		color().setColorName(name);
	}

	public float getTintAndShade() {
		return color().getTintAndShade();
	}

	public void setTintAndShade(float tintAndShade) {
		color().setTintAndShade(tintAndShade);
	}

	/**
	 * Cyan, magenta, yellow and black of the RGB colour.
	 */
	private int[] cmyk() {
		int rgb = getRGB();
		int[] c = { rgb & 255, rgb >> 8 & 255, rgb >> 16 & 255, 0 };
		int max = Math.max(c[0], Math.max(c[1], c[2]));
		for (int i = 0; i < 3; i++) {
			c[i] = max == 0 ? 0 : Math.round((max - c[i]) * 255f / max);
		}
		c[3] = 255 - max;
		return c;
	}

	private void setCmyk(int index, int value) {
		int[] c = cmyk();
		c[index] = value;
		int rgb = 0;
		for (int i = 0; i < 3; i++) {
			rgb |= Math.round((255 - c[i]) * (255 - c[3]) / 255f) << 8 * i;
		}
		setRGB(rgb);
	}
}
