/*
 * Represents a contiguous run of table columns for macro code, bounded by a CellRange and parented
 * by the Table wrapper passed in. Collection-wide setters loop from the start column to the end
 * column on one TableAttributes from getCellAttributes and call apply() once. item, getFirst,
 * getLast and add produce single Column objects over the same rows. The range object can be moved
 * with setStartColumnIndex and setEndColumnIndex, which changes what the count, item and the
 * setters cover.
 */
package vba.word;

import engine.text.attribute.BorderAttribute;
import core.word.model.CellRange;
import engine.text.model.TableAttributes;
import engine.text.model.TableModel;

import vba.office.OfficeBaseImpl;

public class Columns extends OfficeBaseImpl {

	private CellRange mCellRange;
	private Table table;
	private TableModel mTable;

	public Columns(Object app, TableModel tableModel, CellRange cellRange, Table table) {
		super(app, table);
		this.table = table;
		mTable = tableModel;
		mCellRange = cellRange;
	}

	public CellRange getColumnRange() {
		return mCellRange;
	}

	/**
	 * before is dereferenced at once, so it must not be null. The insert goes through
	 * insertColumns with a first argument of false, using before's row span, and the returned
	 * range becomes the new Column.
	 */
	public Column add(Column before) {
		CellRange range = before.getColumnRange();
		int row = range.getStartRow();
		int col = range.getStartColumn();
		int row1 = range.getEndRow();
		int col1 = range.getEndColumn();

		// 在col1处插入一列
		CellRange columnRange = mTable.insertColumns(false, row, col1, row1, col1);

		return new Column(getApplication(), getParent(), columnRange, table);
	}

	public void autoFit() {

	}

	public Borders getBorders() {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();

		BorderAttribute border = mTable.getCellAttributes(row, col, row1, col1).getBorderAttribute();
		if (border != null)
			return new Borders((Application) getApplication(), this, border);
		return null;
	}

	/**
	 * Counts only columns: a range over columns 1–3 gives 3, whatever rows it spans.
	 */
	public int getCount() {
		int c0 = mCellRange.getStartColumn();
		return mCellRange.getEndColumn() - c0 + 1;
	}

	public void delete() {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();
		mTable.deleteColumns(row, col, row1, col1);
	}

	public void distributeWidth() {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();
		mTable.distribute(false, row, col, row1, col1);
	}

	public Column getFirst() {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		// A new range over the start column alone, keeping the collection's row span.
		CellRange range = new CellRange(mTable, mTable.getData(), row, col, row1, col);
		return new Column(getApplication(), getParent(), range, table);
	}

	/**
	 * The argument is an offset from the start column, with 0 giving the first column. For columns
	 * 2–5, item(1) covers column 3, while item(4) would reach column 6, which is past 5, so it
	 * returns null.
	 */
	public Column item(int col) {

		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col0 = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();

		if (col0 + col > col1) {
			return null;
		}

		CellRange range = new CellRange(mTable, mTable.getData(), row, col0 + col, row1, col0 + col);
		return new Column(getApplication(), getParent(), range, table);
	}

	public Column getLast() {
		int row0 = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col1 = mCellRange.getEndColumn();
		// A new range over the end column alone, keeping the collection's row span.
		CellRange range = new CellRange(mTable, mTable.getData(), row0, col1, row1, col1);
		return new Column(getApplication(), getParent(), range, table);
	}

	public int getNestingLevel() {
		return 1;
	}

	public void setPreferredWidth(float width) {
		int row_first = mCellRange.getStartRow();
		int row_last = mCellRange.getEndRow();
		int col_first = mCellRange.getStartColumn();
		int col_last = mCellRange.getEndColumn();

		// 设置宽度的范围
		TableAttributes attributes = mTable.getCellAttributes(row_first, col_first, row_last, col_last);
		// Each column in the range gets the same width on the one attributes object before the
		// single apply.
		for (int col = col_first; col <= col_last; col++)
			attributes.setColumnWidth(width, col);
		attributes.apply();
	}

	/**
	 * Returns one preferred width for the whole block, not a per-column sum.
	 */
	public float getPreferredWidth() {
		return mTable.getCellAttributes(mCellRange.getStartRow(), mCellRange.getStartColumn(), mCellRange.getEndRow(), mCellRange.getEndColumn()).getPreferredWidth();
	}

	public void setPreferredWidthType(int type) {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
		for (int c = col; c <= col1; c++) {
			attributes.setColumnWidthInPoints(type == 3, c);
		}
		attributes.apply();
	}

	public float getPreferredWidthType() {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();
		// Maps the block's points flag to 3, and its absence to 2.
		return mTable.getCellAttributes(row, col, row1, col1).isPreferredWidthInPoints()?3:2;
	}

	public void select() {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();
		mTable.select(row, col, row1, col1);
	}

	public void setWidth(float width, int type) {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
		// Width and the points flag are set column by column, then committed together.
		for (int c = col; c <= col1; c++) {
			attributes.setColumnWidth(width, c);
			attributes.setColumnWidthInPoints(type == 3, c);
		}
		attributes.apply();
	}

	public Shading getShading() {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();
		return new Shading(getApplication(), this, mTable.getCellAttributes(row, col, row1, col1).getShading());
	}

	public void setWidth(float width) {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
		for (int c = col; c <= col1; c++) {
			attributes.setColumnWidth(width, c);
		}
		attributes.apply();
	}

	/**
	 * Adds up each column's width; columns of 50, 60 and 70 give 180.
	 */
	public float getWidth() {
		int row = mCellRange.getStartRow();
		int row1 = mCellRange.getEndRow();
		int col = mCellRange.getStartColumn();
		int col1 = mCellRange.getEndColumn();

		float w = 0;
		for (int c = col; c <= col1; c++) {
			w += mTable.getCellAttributes(row, col, row1, col1).getColumnWidth(c);
		}
		return w;
	}

	/**
	 * 跟随table的属性调整，而改变列的范围
	 */
	protected void setStartColumnIndex(int col) {
		// Changes the shared range object itself, so anything holding it through getColumnRange
		// sees the new bounds.
		mCellRange.setStartColumn(col);
	}

	protected void setEndColumnIndex(int col1) {
		mCellRange.setEndColumn(col1);
	}

}
