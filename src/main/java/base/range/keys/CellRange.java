package base.range.keys;

/**
 * An index of keys, the visible rows from first to last, that finds the key nearest to another.
 */
public class CellRange {

	/**
	 * Found when there is no such key; above every row key.
	 */
	public static final int NONE = Integer.MAX_VALUE;

	private final int first;

	private final int last;

	public CellRange(int first, int last) {
		this.first = first;
		this.last = last;
	}

	/**
	 * The nearest key at or before k, or NONE.
	 */
	public int previousKey(int k) {
		return k < first ? NONE : Math.min(k, last);
	}

	/**
	 * The nearest key at or after k, or NONE.
	 */
	public int nextKey(int k) {
		return k > last ? NONE : Math.max(k, first);
	}
}
