package b.u.a;

import java.awt.Color;

/**
 * The character format of a text run. Each on/off effect reads back as 0 off, 2 on or 1 mixed.
 */
public class e_2 {

	/**
	 * 0 plain, 1 bold, 2 italic, 3 bold italic, -1 undefined.
	 */
	private int style;

	private int allCaps;

	private int smallCaps;

	private int doubleStrikeThrough;

	private int strikeThrough;

	private int emboss;

	private int engrave;

	private int shadow;

	private int hidden;

	private int outline;

	private int subscript;

	private int superscript;

	private boolean autoColor;

	private Color color;

	private Color indexColor;

	private String name;

	private float size;

	private int underline;

	private Color underlineColor;

	private float kerning;

	public void f(int style) {
		this.style = style;
	}

	public int g() {
		return style;
	}

	public void l(boolean on) {
		allCaps = on ? 2 : 0;
	}

	public int m() {
		return allCaps;
	}

	public void j(boolean on) {
		smallCaps = on ? 2 : 0;
	}

	public int k() {
		return smallCaps;
	}

	public void n(boolean on) {
		doubleStrikeThrough = on ? 2 : 0;
	}

	public int o() {
		return doubleStrikeThrough;
	}

	public void x(boolean on) {
		strikeThrough = on ? 2 : 0;
	}

	public int y() {
		return strikeThrough;
	}

	public void p(boolean on) {
		emboss = on ? 2 : 0;
	}

	public int q() {
		return emboss;
	}

	public void r(boolean on) {
		engrave = on ? 2 : 0;
	}

	public int s() {
		return engrave;
	}

	public void t(boolean on) {
		shadow = on ? 2 : 0;
	}

	public int u() {
		return shadow;
	}

	public void v(boolean on) {
		hidden = on ? 2 : 0;
	}

	public int w() {
		return hidden;
	}

	public void E(boolean on) {
		outline = on ? 2 : 0;
	}

	public int D() {
		return outline;
	}

	public void z(boolean on) {
		subscript = on ? 2 : 0;
	}

	public int A() {
		return subscript;
	}

	public void B(boolean on) {
		superscript = on ? 2 : 0;
	}

	public int C() {
		return superscript;
	}

	/**
	 * Whether the colour is automatic.
	 */
	public void c(boolean auto) {
		autoColor = auto;
	}

	public boolean b() {
		return autoColor;
	}

	public void e(Color color) {
		this.color = color;
	}

	public Color d() {
		return color;
	}

	/**
	 * The colour picked by colour index.
	 */
	public void W(Color color) {
		indexColor = color;
	}

	public Color X() {
		return indexColor;
	}

	public void F(String name) {
		this.name = name;
	}

	public String I() {
		return name;
	}

	public void N(float size) {
		this.size = size;
	}

	public void O(int size) {
		this.size = size;
	}

	public int P() {
		return (int) size;
	}

	/**
	 * The underline style, 0 none to 17.
	 */
	public void Y(int underline) {
		this.underline = underline;
	}

	public int Z() {
		return underline;
	}

	public void a1(Color color) {
		underlineColor = color;
	}

	public Color a2() {
		return underlineColor;
	}

	/**
	 * The font size from which kerning starts.
	 */
	public void ag(float kerning) {
		this.kerning = kerning;
	}

	public float af() {
		return kerning;
	}
}
