package vba.word;

import engine.draw.MultiShape;

import vba.office.OfficeBaseImpl;

/**
 * A colour of a shape.
 */
public class ColorFormat extends OfficeBaseImpl {

	private final MultiShape shape;

	private final int selector;

	private int rgb;

	private int black;

	private int cyan;

	private int ink;

	private int magenta;

	private int yellow;

	private String name;

	private float tintAndShade;

	/**
	 * @param selector which colour of the shape: 1 the line's fore colour
	 */
	public ColorFormat(Application application, Object parent, MultiShape shape, int selector) {
		super(application, parent);
		this.shape = shape;
		this.selector = selector;
	}

	public int getRGB() {
		return rgb;
	}

	public void setRGB(int rgb) {
		this.rgb = rgb;
	}

	public int getBlack() {
		return black;
	}

	public void setBlack(int black) {
		this.black = black;
	}

	public int getCyan() {
		return cyan;
	}

	public void setCyan(int cyan) {
		this.cyan = cyan;
	}

	public int getInk() {
		return ink;
	}

	public void setInk(int ink) {
		this.ink = ink;
	}

	public int getMagenta() {
		return magenta;
	}

	public void setMagenta(int magenta) {
		this.magenta = magenta;
	}

	public int getYellow() {
		return yellow;
	}

	public void setYellow(int yellow) {
		this.yellow = yellow;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getTintAndShade() {
		return tintAndShade;
	}

	public void setTintAndShade(float tintAndShade) {
		this.tintAndShade = tintAndShade;
	}
}
