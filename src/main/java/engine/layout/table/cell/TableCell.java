package engine.layout.table.cell;

/**
 * The laid-out view of one table cell.
 */
public class TableCell {

	private final TableRow row;

	private final int columnIndex;

	public TableCell(TableRow row, int columnIndex) {
		this.row = row;
		this.columnIndex = columnIndex;
	}

	/**
	 * Whether another cell's merge covers this one.
	 */
	public boolean isCovered() {
		return false;
	}

	/**
	 * Whether this cell is part of a merged block.
	 */
	public boolean isMerged() {
		return false;
	}

	/**
	 * The top-left cell of the merged block this cell is part of.
	 */
	public TableCell getMergeOwner() {
		return null;
	}

	public TableRow getRow() {
		return row;
	}

	/**
	 * The 0-based column index in the row.
	 */
	public int getColumnIndex() {
		return columnIndex;
	}
}
