package engine.text.model;

import core.word.model.CellRange;

import engine.editor.view.Worksheet;
import engine.layout.table.cell.TableCell;

/**
 * One table of a text document: its grid of cells and where it stands in the text. Rows and
 * columns are 0-based.
 */
public class TableModel {

	private final TextDocument document;

	public TableModel(TextDocument document) {
		this.document = document;
	}

	/**
	 * The editor view of the document the table stands in.
	 */
	public Worksheet getWorksheet() {
		return document.getWorksheet();
	}

	public String getName() {
		return null;
	}

	/**
	 * The data a cell range of this table is made over.
	 */
	public Object getData() {
		return this;
	}

	public int getRowCount() {
		return 0;
	}

	public int getColumnCount() {
		return 0;
	}

	/**
	 * The index of the row-end mark of a row, i.e. its cell count.
	 */
	public int getLastColumnIndex(int row) {
		return 0;
	}

	/**
	 * The number of rows of a column.
	 */
	public int b(int column) {
		return 0;
	}

	/**
	 * The 1-based index of the table in its document.
	 */
	public int i() {
		return 0;
	}

	public long getStartOffset() {
		return 0;
	}

	public long getEndOffset() {
		return 0;
	}

	/**
	 * A new range over the table's text.
	 */
	public TextRange getRange() {
		return document.createRange(getStartOffset(), getEndOffset());
	}

	/**
	 * The text start of a cell.
	 */
	public long X(int row, int column) {
		return 0;
	}

	/**
	 * The text end of a cell.
	 */
	public long Y(int row, int column) {
		return 0;
	}

	public TableCell getCell(int row, int column) {
		return null;
	}

	/**
	 * The attribute handle of the whole table.
	 */
	public TableAttributes getAttributes() {
		return null;
	}

	public void setAttributes(TableAttributes attributes) {
	}

	/**
	 * The attribute handle of a rectangle of cells.
	 */
	public TableAttributes getCellAttributes(int startRow, int startColumn, int endRow, int endColumn) {
		return null;
	}

	/**
	 * Inserts cells at a rectangle; shift 0 moves cells right, 1 down.
	 */
	public CellRange insertCells(int shift, int startRow, int startColumn, int endRow, int endColumn) {
		return null;
	}

	/**
	 * Appends cells after a rectangle.
	 */
	public CellRange appendCells(int shift, int startRow, int startColumn, int endRow, int endColumn) {
		return null;
	}

	/**
	 * Deletes cells; shift 0 moves cells left, 1 up, 2 deletes the rows, 3 the columns.
	 */
	public void deleteCells(int shift, int startRow, int startColumn, int endRow, int endColumn) {
	}

	public CellRange insertColumns(boolean before, int startRow, int startColumn, int endRow, int endColumn) {
		return null;
	}

	public void deleteColumns(int startRow, int startColumn, int endRow, int endColumn) {
	}

	/**
	 * Inserts a row at a rectangle.
	 */
	public CellRange s(boolean before, int startRow, int startColumn, int endRow, int endColumn) {
		return null;
	}

	/**
	 * Deletes the rows of a rectangle.
	 */
	public void G(int startRow, int startColumn, int endRow, int endColumn) {
	}

	/**
	 * One whole row; null when the row has vertically merged cells.
	 */
	public CellRange y(int row) {
		return null;
	}

	public void mergeCells(int startRow, int startColumn, int endRow, int endColumn) {
	}

	public void splitCells(boolean mergeFirst, int rows, int columns, int startRow, int startColumn, int endRow, int endColumn) {
	}

	/**
	 * Evens out row heights (height true) or column widths of a rectangle.
	 */
	public void distribute(boolean height, int startRow, int startColumn, int endRow, int endColumn) {
	}

	/**
	 * Selects the whole table.
	 */
	public void select() {
	}

	public void select(int startRow, int startColumn, int endRow, int endColumn) {
	}

	/**
	 * Sorts the rows by their first column.
	 */
	public void sort(boolean descending) {
	}
}
