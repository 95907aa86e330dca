package engine.layout.table.cell;

/**
 * The laid-out row a table cell stands in.
 */
public class TableRow {

	private final int index;

	public TableRow(int index) {
		this.index = index;
	}

	/**
	 * The 0-based row index in the table.
	 */
	public int getIndex() {
		return index;
	}
}
