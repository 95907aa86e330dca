package core.word.model;

import engine.text.model.TableModel;

/**
 * A rectangle of cells of one table: rows startRow..endRow and columns startColumn..endColumn,
 * all 0-based.
 */
public class CellRange {

	private final TableModel table;

	private final int startRow;

	private int startColumn;

	private final int endRow;

	private int endColumn;

	/**
	 * @param owner the table's data (see {@link TableModel#getData()})
	 */
	public CellRange(TableModel table, Object owner, int startRow, int startColumn, int endRow, int endColumn) {
		this.table = table;
		this.startRow = startRow;
		this.startColumn = startColumn;
		this.endRow = endRow;
		this.endColumn = endColumn;
	}

	public TableModel getTable() {
		return table;
	}

	public int getStartRow() {
		return startRow;
	}

	public int getEndRow() {
		return endRow;
	}

	public int getStartColumn() {
		return startColumn;
	}

	public int getEndColumn() {
		return endColumn;
	}

	public void setStartColumn(int startColumn) {
		this.startColumn = startColumn;
	}

	public void setEndColumn(int endColumn) {
		this.endColumn = endColumn;
	}
}
