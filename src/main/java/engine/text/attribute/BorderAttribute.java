package engine.text.attribute;

import java.util.ArrayList;
import java.util.List;

/**
 * The borders of a table, cell, paragraph or text range: a setting for them as a whole, and the
 * line of each side by border type (-1 top, -2 left, -3 bottom, -4 right, -5 inside horizontal,
 * -6 inside vertical, -7 and -8 the diagonals). A line style of -1 means no line.
 */
public class BorderAttribute {

	/**
	 * What {@link #get(int, int)} and {@link #set(int, int, int)} read and write of a side.
	 */
	public static final int STYLE = 0, COLOR = 1, COLOR_INDEX = 2, WIDTH = 3, ART_STYLE = 4, ART_WIDTH = 5;

	private int lineStyle;

	private int applyRange;

	private boolean applied;

	private final int[][] sides = new int[9][6];

	/**
	 * Borders that each change of this one reaches as well.
	 */
	private final List<BorderAttribute> linked = new ArrayList<>();

	public BorderAttribute() {
		resetLineStyle();
	}

	/**
	 * A copy that changes apart from this one.
	 */
	public BorderAttribute copy() {
		BorderAttribute copy = new BorderAttribute();
		copy.lineStyle = lineStyle;
		copy.applyRange = applyRange;
		copy.applied = applied;
		for (int i = 0; i < sides.length; i++) {
			copy.sides[i] = sides[i].clone();
		}
		return copy;
	}

	/**
	 * Borders that read as the first of several and whose changes reach all of them.
	 */
	public static BorderAttribute linked(List<BorderAttribute> all) {
		BorderAttribute borders = all.get(0).copy();
		borders.linked.addAll(all);
		return borders;
	}

	/**
	 * The border setting: 0 none, 2 shadow, 4 box.
	 */
	public int getLineStyle() {
		return lineStyle;
	}

	public void setLineStyle(int lineStyle) {
		this.lineStyle = lineStyle;
		linked.forEach(borders -> borders.setLineStyle(lineStyle));
	}

	/**
	 * Puts every side back to no line.
	 */
	public void resetLineStyle() {
		for (int[] side : sides) {
			side[STYLE] = -1;
		}
		linked.forEach(BorderAttribute::resetLineStyle);
	}

	/**
	 * The setting the borders are drawn with: the one set, a box where only sides have lines, 0
	 * where no side has a line.
	 */
	public int getEffectiveLineStyle() {
		for (int[] side : sides) {
			if (side[STYLE] >= 0) {
				return lineStyle != 0 ? lineStyle : 4;
			}
		}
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
	 * A value of the side of a border type.
	 *
	 * @param what {@link #STYLE}, {@link #COLOR} ...
	 */
	public int get(int type, int what) {
		return sides[-type][what];
	}

	public void set(int type, int what, int value) {
		sides[-type][what] = value;
		linked.forEach(borders -> borders.set(type, what, value));
	}

	/**
	 * The style of the inside horizontal border; -1 none.
	 */
	public int getInsideHorizontalStyle() {
		return get(-5, STYLE);
	}

	/**
	 * The style of the inside vertical border; -1 none.
	 */
	public int getInsideVerticalStyle() {
		return get(-6, STYLE);
	}
}
