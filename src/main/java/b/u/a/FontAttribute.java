package b.u.a;

import java.awt.Color;
import java.util.Objects;

/**
 * The character format of a text run. Each on/off effect reads back as 0 off, 2 on or 1 mixed;
 * a format merged over text of several formats holds 1, -1, null or NaN where they differ.
 */
public class FontAttribute implements Cloneable {

	private static final int ALL_CAPS = 0, SMALL_CAPS = 1, DOUBLE_STRIKE = 2, STRIKE = 3, EMBOSS = 4, ENGRAVE = 5,
			SHADOW = 6, HIDDEN = 7, OUTLINE = 8, SUBSCRIPT = 9, SUPERSCRIPT = 10;

	private static final int COLOR = 0, INDEX_COLOR = 1, NAME = 2, UNDERLINE_COLOR = 3;

	private int[] effects = new int[11];

	/**
	 * Colour, index colour, font name and underline colour.
	 */
	private Object[] values = new Object[4];

	/**
	 * 0 plain, 1 bold, 2 italic, 3 bold italic, -1 undefined.
	 */
	private int style;

	/**
	 * 0 none to 17, -1 undefined.
	 */
	private int underline;

	private boolean autoColor;

	/**
	 * Whether the colour differs over the text the format was merged from.
	 */
	private boolean mixedColor;

	private float size;

	private float kerning;

	private void effect(int which, boolean on) {
		effects[which] = on ? 2 : 0;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public int getStyle() {
		return style;
	}

	public void setAllCaps(boolean on) {
		effect(ALL_CAPS, on);
	}

	public int getAllCaps() {
		return effects[ALL_CAPS];
	}

	public void setSmallCaps(boolean on) {
		effect(SMALL_CAPS, on);
	}

	public int getSmallCaps() {
		return effects[SMALL_CAPS];
	}

	public void setDoubleStrike(boolean on) {
		effect(DOUBLE_STRIKE, on);
	}

	public int getDoubleStrike() {
		return effects[DOUBLE_STRIKE];
	}

	public void setStrike(boolean on) {
		effect(STRIKE, on);
	}

	public int getStrike() {
		return effects[STRIKE];
	}

	public void setEmboss(boolean on) {
		effect(EMBOSS, on);
	}

	public int getEmboss() {
		return effects[EMBOSS];
	}

	public void setEngrave(boolean on) {
		effect(ENGRAVE, on);
	}

	public int getEngrave() {
		return effects[ENGRAVE];
	}

	public void setShadow(boolean on) {
		effect(SHADOW, on);
	}

	public int getShadow() {
		return effects[SHADOW];
	}

	public void setHidden(boolean on) {
		effect(HIDDEN, on);
	}

	public int getHidden() {
		return effects[HIDDEN];
	}

	public void setOutline(boolean on) {
		effect(OUTLINE, on);
	}

	public int getOutline() {
		return effects[OUTLINE];
	}

	public void setSubscript(boolean on) {
		effect(SUBSCRIPT, on);
	}

	public int getSubscript() {
		return effects[SUBSCRIPT];
	}

	public void setSuperscript(boolean on) {
		effect(SUPERSCRIPT, on);
	}

	public int getSuperscript() {
		return effects[SUPERSCRIPT];
	}

	/**
	 * Whether the colour is automatic.
	 */
	public void setAutoColor(boolean auto) {
		autoColor = auto;
	}

	/**
	 * Whether the colour is automatic, or undefined where it differs.
	 */
	public boolean isAutoColor() {
		return autoColor || mixedColor;
	}

	/**
	 * Sets the colour; the colour is then no longer automatic.
	 */
	public void setColor(Color color) {
		values[COLOR] = color;
		autoColor = false;
		mixedColor = false;
	}

	public Color getColor() {
		return (Color) values[COLOR];
	}

	/**
	 * The colour picked by colour index.
	 */
	public void setIndexColor(Color color) {
		values[INDEX_COLOR] = color;
	}

	public Color getIndexColor() {
		return (Color) values[INDEX_COLOR];
	}

	public void setName(String name) {
		values[NAME] = name;
	}

	public String getName() {
		return (String) values[NAME];
	}

	public void setSize(float size) {
		this.size = size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * The size in whole points, 9999999 (undefined) where it differs.
	 */
	public int getSize() {
		return Float.isNaN(size) ? 9999999 : (int) size;
	}

	/**
	 * The underline style, 0 none to 17.
	 */
	public void setUnderline(int underline) {
		this.underline = underline;
	}

	public int getUnderline() {
		return underline;
	}

	public void setUnderlineColor(Color color) {
		values[UNDERLINE_COLOR] = color;
	}

	public Color getUnderlineColor() {
		return (Color) values[UNDERLINE_COLOR];
	}

	/**
	 * The font size from which kerning starts.
	 */
	public void setKerning(float kerning) {
		this.kerning = kerning;
	}

	public float getKerning() {
		return kerning;
	}

	public FontAttribute copy() {
		try {
			FontAttribute c = (FontAttribute) clone();
			c.effects = effects.clone();
			c.values = values.clone();
			return c;
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * Marks as undefined every attribute in which the other format differs from this one.
	 */
	public void mix(FontAttribute other) {
		mixedColor |= autoColor != other.autoColor || !Objects.equals(values[COLOR], other.values[COLOR]);
		for (int i = 0; i < effects.length; i++) {
			effects[i] = effects[i] == other.effects[i] ? effects[i] : 1;
		}
		for (int i = 0; i < values.length; i++) {
			values[i] = Objects.equals(values[i], other.values[i]) ? values[i] : null;
		}
		style = style == other.style ? style : -1;
		underline = underline == other.underline ? underline : -1;
		autoColor &= other.autoColor;
		size = size == other.size ? size : Float.NaN;
		kerning = kerning == other.kerning ? kerning : Float.NaN;
	}

	/**
	 * This format with the defined attributes of another laid over it.
	 */
	public FontAttribute with(FontAttribute other) {
		FontAttribute c = copy();
		for (int i = 0; i < effects.length; i++) {
			c.effects[i] = other.effects[i] == 1 ? effects[i] : other.effects[i];
		}
		for (int i = 0; i < values.length; i++) {
			c.values[i] = other.values[i] == null ? values[i] : other.values[i];
		}
		c.style = other.style == -1 ? style : other.style;
		c.underline = other.underline == -1 ? underline : other.underline;
		c.autoColor = other.values[COLOR] != null || other.autoColor ? other.autoColor : autoColor;
		c.size = Float.isNaN(other.size) ? size : other.size;
		c.kerning = Float.isNaN(other.kerning) ? kerning : other.kerning;
		return c;
	}
}
