package engine.layout.table.cell;

/**
 * The laid-out view of one table cell.
 */
public class TableCell {

	private final TableRow row;

	private final int columnIndex;

	private final int ownerRow;

	private final int ownerColumn;

	/**
	 * @param ownerRow the row of the top-left cell of the merged block the cell is part of, -1
	 *            when the cell is not merged
	 */
	public TableCell(TableRow row, int columnIndex, int ownerRow, int ownerColumn) {
		this.row = row;
		this.columnIndex = columnIndex;
		this.ownerRow = ownerRow;
		this.ownerColumn = ownerColumn;
	}

	/**
	 * Whether another cell's merge covers this one.
	 */
	public boolean isCovered() {
		return isMerged() && (ownerRow != row.getIndex() || ownerColumn != columnIndex);
	}

	/**
	 * Whether this cell is part of a merged block.
	 */
	public boolean isMerged() {
		return ownerRow >= 0;
	}

	/**
	 * The top-left cell of the merged block this cell is part of.
	 */
	public TableCell getMergeOwner() {
		return isMerged() ? new TableCell(new TableRow(ownerRow), ownerColumn, ownerRow, ownerColumn) : null;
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
