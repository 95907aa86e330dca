package engine.draw;

import java.util.function.Consumer;

/**
 * The line of a shape; the line of a group writes through to the lines of its members.
 */
public class LineAttribute {

	private final LineAttribute[] members;

	private float weight;

	/**
	 * The fore colour as red + green * 256 + blue * 65536.
	 */
	private int foreColor;

	private int ink;

	private String colorName;

	private float tintAndShade;

	public LineAttribute(LineAttribute... members) {
		this.members = members;
	}

	public float getWeight() {
		return weight;
	}

	/**
	 * Sets the line weight in points.
	 */
	public void setWeight(float weight) {
		each(a -> a.weight = weight);
	}

	public int getForeColor() {
		return foreColor;
	}

	public void setForeColor(int rgb) {
		each(a -> a.foreColor = rgb);
	}

	public int getInk() {
		return ink;
	}

	public void setInk(int ink) {
		each(a -> a.ink = ink);
	}

	public String getColorName() {
		return colorName;
	}

	public void setColorName(String name) {
		each(a -> a.colorName = name);
	}

	public float getTintAndShade() {
		return tintAndShade;
	}

	public void setTintAndShade(float tintAndShade) {
		each(a -> a.tintAndShade = tintAndShade);
	}

	/**
	 * Takes over every property of another line.
	 */
	public void setAll(LineAttribute other) {
		each(a -> {
			a.weight = other.weight;
			a.foreColor = other.foreColor;
			a.ink = other.ink;
			a.colorName = other.colorName;
			a.tintAndShade = other.tintAndShade;
		});
	}

	private void each(Consumer<LineAttribute> set) {
		set.accept(this);
		for (LineAttribute m : members) {
			m.each(set);
		}
	}
}
