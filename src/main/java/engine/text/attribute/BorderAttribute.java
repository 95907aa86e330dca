package engine.text.attribute;

/**
 * The borders of a table, cell, paragraph or text range.
 */
public class BorderAttribute {

	private int lineStyle;

	private int applyRange;

	private boolean applied;

	/**
	 * The border setting: 0 none, 2 shadow, 4 box.
	 */
	public int getLineStyle() {
		return lineStyle;
	}

	public void c(int lineStyle) {
		this.lineStyle = lineStyle;
	}

	/**
	 * Puts the default line style back.
	 */
	public void resetLineStyle() {
	}

	/**
	 * The setting the borders are drawn with.
	 */
	public int am() {
		return 0;
	}

	/**
	 * What the borders apply to: 0 paragraphs, 3 the table.
	 */
	public void setApplyRange(int applyRange) {
		this.applyRange = applyRange;
	}

	public void setApplied(boolean applied) {
		this.applied = applied;
	}

	/**
	 * The style of the inside horizontal border; -1 none.
	 */
	public int D() {
		return 0;
	}

	/**
	 * The style of the inside vertical border; -1 none.
	 */
	public int U() {
		return 0;
	}
}
