package engine.text.model;

import core.word.model.CellRange;

import engine.editor.view.Worksheet;
import engine.layout.table.cell.TableCell;
import engine.layout.table.cell.TableRow;
import engine.text.attribute.BorderAttribute;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * One table of a text document: its grid of cells, its format and where it stands in the text.
 * In the text each cell ends in a cell mark and each row in a row mark after its last cell; the
 * text holds what the cells say, the grid their format and merges. Rows and columns are 0-based.
 */
public class TableModel {

	/**
	 * Ends the text of a cell.
	 */
	public static final char CELL_MARK = 7;

	/**
	 * Ends a row, after the mark of its last cell; it is a paragraph mark.
	 */
	public static final char ROW_MARK = '\r';

	/**
	 * One cell: its format, the cell that owns the merged block it is part of, and its text while
	 * the grid is edited.
	 */
	static final class CellData {
		CellData owner;
		String text = "";
		float width, leftPadding, rightPadding, topPadding, bottomPadding;
		boolean fixedWidth, widthInPoints, wordWrap = true, fitText;
		int verticalAlignment;
		BorderAttribute borders = new BorderAttribute();
		final Object shading = new Object();
	}

	static final class RowData {
		final ArrayList<CellData> cells = new ArrayList<>();
		float height;
		boolean heading;

		RowData(int cellCount) {
			for (int i = 0; i < cellCount; i++) {
				cells.add(new CellData());
			}
		}
	}

	final ArrayList<RowData> rows = new ArrayList<>();

	// The table-wide format, read and written through TableAttributes.
	boolean allowAutoFit, allowPageBreaks = true, applyStyleFirstColumn, applyStyleHeadingRows, applyStyleLastColumn,
			applyStyleLastRow, preferredWidthFixed, exactHeight, allowBreakAcrossPages = true, allowOverlap;
	int autoFormatType, alignment, wrapAroundText, relativeHorizontal, relativeHorizontalTo, relativeVertical,
			relativeVerticalTo;
	float leftPadding, rightPadding, topPadding, bottomPadding, preferredWidth, spacing, leftIndent, spaceBetweenColumns,
			horizontalPosition, verticalPosition, distanceTop, distanceBottom, distanceLeft, distanceRight;
	BorderAttribute borders = new BorderAttribute();
	final Object shading = new Object();

	private final TextDocument document;

	private final String name;

	final TextRange span;

	/**
	 * Makes a table of empty cells and puts its text in the document at a position.
	 */
	TableModel(TextDocument document, String name, long position, int rowCount, int columnCount) {
		this.document = document;
		this.name = name;
		for (int i = 0; i < rowCount; i++) {
			rows.add(new RowData(columnCount));
		}
		String text = compose(true, CELL_MARK);
		document.insertString(position, text);
		span = document.createRange(position, position + text.length());
	}

	/**
	 * The editor view of the document the table stands in.
	 */
	public Worksheet getWorksheet() {
		return document.getWorksheet();
	}

	public String getName() {
		return name;
	}

	/**
	 * The data a cell range of this table is made over.
	 */
	public Object getData() {
		return this;
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getColumnCount() {
		int count = 0;
		for (RowData row : rows) {
			count = Math.max(count, row.cells.size());
		}
		return count;
	}

	/**
	 * The index of the row-end mark of a row, i.e. its cell count.
	 */
	public int getLastColumnIndex(int row) {
		return rows.get(row).cells.size();
	}

	/**
	 * The number of rows of a column.
	 */
	public int getRowCount(int column) {
		int count = 0;
		for (RowData row : rows) {
			if (column < row.cells.size()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * The 1-based index of the table in its document.
	 */
	public int getIndex() {
		return document.getTableManager().getTableList().indexOf(this) + 1;
	}

	public long getStartOffset() {
		return span.getStartOffset();
	}

	public long getEndOffset() {
		return span.getEndOffset();
	}

	/**
	 * A new range over the table's text.
	 */
	public TextRange getRange() {
		return document.createRange(getStartOffset(), getEndOffset());
	}

	/**
	 * The text start of a cell; for a column past the row's cells, that of the row mark.
	 */
	public long getCellStart(int row, int column) {
		long[] starts = starts()[row];
		return starts[Math.min(column, starts.length - 1)];
	}

	/**
	 * The text end of a cell, before its mark; for a column past the row's cells, the row's end.
	 */
	public long getCellEnd(int row, int column) {
		long[] starts = starts()[row];
		return column < starts.length - 1 ? starts[column + 1] - 1 : starts[starts.length - 1] + 1;
	}

	/**
	 * Where each cell of each row starts in the text, and last where the row's mark stands.
	 */
	private long[][] starts() {
		long at = getStartOffset();
		String text = document.getText(at, getEndOffset());
		long[][] starts = new long[rows.size()][];
		int p = 0;
		for (int r = 0; r < starts.length; r++) {
			int n = rows.get(r).cells.size();
			starts[r] = new long[n + 1];
			for (int c = 0; c < n; c++) {
				starts[r][c] = at + p;
				p = text.indexOf(CELL_MARK, p) + 1;
			}
			starts[r][n] = at + p++;
		}
		return starts;
	}

	public TableCell getCell(int row, int column) {
		if (row < 0 || row >= rows.size() || column < 0 || column >= rows.get(row).cells.size()) {
			return null;
		}
		CellData owner = rows.get(row).cells.get(column).owner;
		int[] at = owner == null ? new int[] {-1, -1} : position(owner);
		return new TableCell(new TableRow(row), column, at[0], at[1]);
	}

	private int[] position(CellData cell) {
		for (int r = 0; r < rows.size(); r++) {
			int c = rows.get(r).cells.indexOf(cell);
			if (c >= 0) {
				return new int[] {r, c};
			}
		}
		return null;
	}

	/**
	 * The cells of a rectangle that the table has.
	 */
	List<CellData> cells(int startRow, int startColumn, int endRow, int endColumn) {
		List<CellData> cells = new ArrayList<>();
		for (int r = Math.max(startRow, 0); r <= Math.min(endRow, rows.size() - 1); r++) {
			List<CellData> row = rows.get(r).cells;
			for (int c = Math.max(startColumn, 0); c <= Math.min(endColumn, row.size() - 1); c++) {
				cells.add(row.get(c));
			}
		}
		return cells;
	}

	/**
	 * The attribute handle of the whole table.
	 */
	public TableAttributes getAttributes() {
		return new TableAttributes(this, true, 0, 0, rows.size() - 1, getColumnCount() - 1);
	}

	/**
	 * Handles write into the table as they change, so nothing is left to do here.
	 */
	public void setAttributes(TableAttributes attributes) {
	}

	/**
	 * The attribute handle of a rectangle of cells.
	 */
	public TableAttributes getCellAttributes(int startRow, int startColumn, int endRow, int endColumn) {
		return new TableAttributes(this, false, startRow, startColumn, endRow, endColumn);
	}

	/**
	 * Inserts a new cell before each cell of a rectangle, moving the cells right; shift 0 is the
	 * one callers give.
	 */
	public CellRange insertCells(int shift, int startRow, int startColumn, int endRow, int endColumn) {
		edit(() -> {
			for (int r = startRow; r <= Math.min(endRow, rows.size() - 1); r++) {
				List<CellData> cells = rows.get(r).cells;
				for (int n = Math.min(endColumn, cells.size() - 1) - startColumn; n >= 0; n--) {
					cells.add(startColumn, new CellData());
				}
			}
		});
		return new CellRange(this, this, startRow, startColumn, endRow, endColumn);
	}

	/**
	 * Appends one cell to each row of a rectangle, after its end column.
	 */
	public CellRange appendCells(int shift, int startRow, int startColumn, int endRow, int endColumn) {
		return insertColumn(startRow, endRow, endColumn + 1);
	}

	/**
	 * Inserts a new cell at a column of rows, or at the end of a shorter row.
	 */
	private CellRange insertColumn(int startRow, int endRow, int column) {
		int at = Math.min(column, rows.get(startRow).cells.size());
		edit(() -> {
			for (int r = startRow; r <= Math.min(endRow, rows.size() - 1); r++) {
				List<CellData> cells = rows.get(r).cells;
				cells.add(Math.min(column, cells.size()), new CellData());
			}
		});
		return new CellRange(this, this, startRow, at, endRow, at);
	}

	/**
	 * Deletes cells; shift 0 moves cells left, 1 up, 2 deletes the rows, 3 the columns.
	 */
	public void deleteCells(int shift, int startRow, int startColumn, int endRow, int endColumn) {
		edit(() -> {
			switch (shift) {
			case 0:
				removeCells(startRow, startColumn, endRow, endColumn);
				break;
			case 1:
				shiftUp(startRow, startColumn, endRow, endColumn);
				break;
			case 2:
				rows.subList(startRow, Math.min(endRow + 1, rows.size())).clear();
				break;
			case 3:
				removeCells(0, startColumn, rows.size() - 1, endColumn);
				break;
			}
		});
	}

	private void removeCells(int startRow, int startColumn, int endRow, int endColumn) {
		for (int r = startRow; r <= Math.min(endRow, rows.size() - 1); r++) {
			List<CellData> cells = rows.get(r).cells;
			if (startColumn < cells.size()) {
				cells.subList(startColumn, Math.min(endColumn + 1, cells.size())).clear();
			}
		}
	}

	/**
	 * Deletes the cells of a rectangle, moving the cells below up; new cells fill the bottom.
	 */
	private void shiftUp(int startRow, int startColumn, int endRow, int endColumn) {
		int n = Math.min(endRow, rows.size() - 1) - startRow + 1;
		for (int c = startColumn; c <= endColumn; c++) {
			List<List<CellData>> column = new ArrayList<>();
			for (int r = startRow; r < rows.size(); r++) {
				if (c < rows.get(r).cells.size()) {
					column.add(rows.get(r).cells);
				}
			}
			for (int i = 0; i < column.size(); i++) {
				column.get(i).set(c, i + n < column.size() ? column.get(i + n).get(c) : new CellData());
			}
		}
	}

	public CellRange insertColumns(boolean after, int startRow, int startColumn, int endRow, int endColumn) {
		return insertColumn(startRow, endRow, after ? endColumn + 1 : startColumn);
	}

	public void deleteColumns(int startRow, int startColumn, int endRow, int endColumn) {
		edit(() -> removeCells(startRow, startColumn, endRow, endColumn));
	}

	/**
	 * Inserts a row with as many cells as the row at the rectangle's start: in its place, or after
	 * it.
	 */
	public CellRange insertRows(boolean after, int startRow, int startColumn, int endRow, int endColumn) {
		int at = after ? startRow + 1 : startRow;
		int cellCount = rows.get(startRow).cells.size();
		edit(() -> rows.add(at, new RowData(cellCount)));
		return new CellRange(this, this, at, 0, at, cellCount);
	}

	/**
	 * Deletes the rows of a rectangle.
	 */
	public void deleteRows(int startRow, int startColumn, int endRow, int endColumn) {
		deleteCells(2, startRow, startColumn, endRow, endColumn);
	}

	/**
	 * One whole row, up to its row mark; null when the row has vertically merged cells.
	 */
	public CellRange getRowRange(int row) {
		for (int r = Math.max(row - 1, 0); r <= Math.min(row + 1, rows.size() - 1); r++) {
			for (CellData neighbour : rows.get(r).cells) {
				for (CellData cell : rows.get(row).cells) {
					if (r != row && cell.owner != null && cell.owner == neighbour.owner) {
						return null;
					}
				}
			}
		}
		return new CellRange(this, this, row, 0, row, rows.get(row).cells.size());
	}

	/**
	 * Merges a rectangle into its top-left cell, which takes the texts of all, one paragraph each.
	 */
	public void mergeCells(int startRow, int startColumn, int endRow, int endColumn) {
		edit(() -> merge(startRow, startColumn, endRow, endColumn));
	}

	private void merge(int startRow, int startColumn, int endRow, int endColumn) {
		List<CellData> block = cells(startRow, startColumn, endRow, endColumn);
		List<String> texts = new ArrayList<>();
		for (CellData cell : block) {
			if (!cell.text.isEmpty()) {
				texts.add(cell.text);
			}
			cell.text = "";
			cell.owner = block.get(0);
		}
		block.get(0).text = String.join(String.valueOf(ROW_MARK), texts);
	}

	/**
	 * Splits each cell of a rectangle, or the merged block it owns, into rows x columns cells.
	 *
	 * @param mergeFirst whether the rectangle is merged into one cell first
	 */
	public void splitCells(boolean mergeFirst, int rowCount, int columnCount, int startRow, int startColumn, int endRow, int endColumn) {
		edit(() -> {
			if (mergeFirst) {
				merge(startRow, startColumn, endRow, endColumn);
			}
			List<CellData> owners = new ArrayList<>();
			for (CellData cell : cells(startRow, startColumn, endRow, endColumn)) {
				if (cell.owner == null || cell.owner == cell) {
					owners.add(cell);
				}
			}
			for (int i = owners.size() - 1; i >= 0; i--) {
				split(owners.get(i), rowCount, columnCount);
			}
		});
	}

	/**
	 * Unmerges a block, then takes cells off or adds cells after it in its rows and adds rows below
	 * it until it is rows x columns cells; in the new rows the cells beside the block are merged with
	 * the ones above.
	 */
	private void split(CellData owner, int rowCount, int columnCount) {
		int[] at = position(owner);
		int height = 1;
		int width = 1;
		while (owner.owner != null && at[0] + height < rows.size() && at[1] < rows.get(at[0] + height).cells.size()
				&& rows.get(at[0] + height).cells.get(at[1]).owner == owner) {
			height++;
		}
		while (owner.owner != null && at[1] + width < rows.get(at[0]).cells.size()
				&& rows.get(at[0]).cells.get(at[1] + width).owner == owner) {
			width++;
		}
		for (CellData cell : cells(at[0], at[1], at[0] + height - 1, at[1] + width - 1)) {
			cell.owner = null;
		}
		for (int r = at[0]; r < at[0] + height; r++) {
			rows.get(r).cells.subList(at[1] + Math.min(width, columnCount), at[1] + width).clear();
			for (int i = width; i < columnCount; i++) {
				rows.get(r).cells.add(at[1] + width, new CellData());
			}
		}
		RowData above = rows.get(at[0] + height - 1);
		for (int i = height; i < rowCount; i++) {
			RowData row = new RowData(above.cells.size());
			for (int c = 0; c < above.cells.size(); c++) {
				CellData top = above.cells.get(c);
				if (c < at[1] || c >= at[1] + columnCount) {
					top.owner = top.owner == null ? top : top.owner;
					row.cells.get(c).owner = top.owner;
				}
			}
			rows.add(at[0] + height, row);
		}
	}

	/**
	 * Evens out row heights (height true) or, row by row, cell widths of a rectangle.
	 */
	public void distribute(boolean height, int startRow, int startColumn, int endRow, int endColumn) {
		int last = Math.min(endRow, rows.size() - 1);
		if (height) {
			List<RowData> part = rows.subList(startRow, last + 1);
			float sum = 0;
			for (RowData row : part) {
				sum += row.height;
			}
			for (RowData row : part) {
				row.height = sum / part.size();
			}
			return;
		}
		for (int r = startRow; r <= last; r++) {
			List<CellData> part = cells(r, startColumn, r, endColumn);
			float sum = 0;
			for (CellData cell : part) {
				sum += cell.width;
			}
			for (CellData cell : part) {
				cell.width = sum / part.size();
			}
		}
	}

	/**
	 * Selects the whole table.
	 */
	public void select() {
		select(0, 0, rows.size() - 1, getLastColumnIndex(rows.size() - 1));
	}

	/**
	 * Selects the text of a rectangle in the document's editor.
	 */
	public void select(int startRow, int startColumn, int endRow, int endColumn) {
		document.getTextEditor().createRange(getCellStart(startRow, startColumn), getCellEnd(endRow, endColumn)).select();
	}

	/**
	 * Sorts the rows by the text of their first cell.
	 */
	public void sort(boolean descending) {
		Comparator<RowData> byFirstCell = Comparator.comparing(row -> row.cells.get(0).text);
		edit(() -> rows.sort(descending ? byFirstCell.reversed() : byFirstCell));
	}

	/**
	 * The table as text: cells parted by the separator, each row a paragraph.
	 */
	String toText(char separator) {
		readTexts();
		return compose(false, separator);
	}

	/**
	 * Changes the grid, each cell keeping its text, and writes the table's text anew; a table left
	 * without cells is deleted.
	 */
	private void edit(Runnable change) {
		readTexts();
		change.run();
		rows.removeIf(row -> row.cells.isEmpty());
		if (rows.isEmpty()) {
			document.getTableManager().deleteTable(name);
		} else {
			replaceText(compose(true, CELL_MARK));
		}
	}

	private void readTexts() {
		long[][] starts = starts();
		for (int r = 0; r < starts.length; r++) {
			for (int c = 0; c < starts[r].length - 1; c++) {
				rows.get(r).cells.get(c).text = document.getText(starts[r][c], starts[r][c + 1] - 1);
			}
		}
	}

	/**
	 * The text of the grid: with marks, each cell's text and its mark; without, the texts parted by
	 * the separator. Every row ends in a row mark.
	 */
	private String compose(boolean marks, char separator) {
		StringBuilder text = new StringBuilder();
		for (RowData row : rows) {
			for (int c = 0; c < row.cells.size(); c++) {
				if (!marks && c > 0) {
					text.append(separator);
				}
				text.append(row.cells.get(c).text);
				if (marks) {
					text.append(CELL_MARK);
				}
			}
			text.append(ROW_MARK);
		}
		return text.toString();
	}

	/**
	 * Puts text in place of the table's text; text before and after the table keeps its ranges.
	 */
	void replaceText(String text) {
		long start = getStartOffset();
		long end = getEndOffset();
		document.insertString(start, text);
		document.remove(start + text.length(), end + text.length());
	}
}
