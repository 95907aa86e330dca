package engine.text.model;

import engine.text.attribute.BorderAttribute;
import engine.text.model.TableModel.CellData;

import java.util.ArrayList;
import java.util.List;

/**
 * An attribute handle on a whole table or on a rectangle of its cells: setters change the table
 * at once, {@link #apply()} ends a change. Rows and columns are 0-based. Bounds, rows and columns
 * given to a member win over the handle's own; without them a getter reads the table (table
 * handle) or the rectangle's first cell, and a setter writes the table or every cell. Row heights
 * and heading rows are kept per row; the other row values and the position values belong to the
 * whole table, even where a member takes a row.
 */
public class TableAttributes {

	private final TableModel model;

	private final boolean table;

	private final int startRow;

	private final int startColumn;

	private final int endRow;

	private final int endColumn;

	TableAttributes(TableModel model, boolean table, int startRow, int startColumn, int endRow, int endColumn) {
		this.model = model;
		this.table = table;
		this.startRow = startRow;
		this.startColumn = startColumn;
		this.endRow = endRow;
		this.endColumn = endColumn;
	}

	private List<CellData> cells() {
		return model.cells(startRow, startColumn, endRow, endColumn);
	}

	/**
	 * The first cell of a rectangle, or a cell of default values where the table has none.
	 */
	private CellData first(int startRow, int startColumn, int endRow, int endColumn) {
		List<CellData> cells = model.cells(startRow, startColumn, endRow, endColumn);
		return cells.isEmpty() ? new CellData() : cells.get(0);
	}

	private CellData first() {
		return first(startRow, startColumn, endRow, endColumn);
	}

	/**
	 * The changes are in the table already.
	 */
	public void apply() {
	}

	/**
	 * Cells that fit their content have no fixed width.
	 */
	public void setAutoFit(boolean autoFit) {
		for (CellData cell : cells()) {
			cell.fixedWidth = !autoFit;
		}
	}

	public boolean isAllowAutoFit() {
		return model.allowAutoFit;
	}

	public void setAllowAutoFit(boolean value) {
		model.allowAutoFit = value;
	}

	public boolean isAllowPageBreaks() {
		return model.allowPageBreaks;
	}

	public void setAllowPageBreaks(boolean value) {
		model.allowPageBreaks = value;
	}

	public boolean isApplyStyleFirstColumn() {
		return model.applyStyleFirstColumn;
	}

	public void setApplyStyleFirstColumn(boolean value) {
		model.applyStyleFirstColumn = value;
	}

	public boolean isApplyStyleHeadingRows() {
		return model.applyStyleHeadingRows;
	}

	public void setApplyStyleHeadingRows(boolean value) {
		model.applyStyleHeadingRows = value;
	}

	public boolean isApplyStyleLastColumn() {
		return model.applyStyleLastColumn;
	}

	public void setApplyStyleLastColumn(boolean value) {
		model.applyStyleLastColumn = value;
	}

	public boolean isApplyStyleLastRow() {
		return model.applyStyleLastRow;
	}

	public void setApplyStyleLastRow(boolean value) {
		model.applyStyleLastRow = value;
	}

	public int getAutoFormatType() {
		return model.autoFormatType;
	}

	/**
	 * @param behavior 0 fixed, 1 fit to contents, 2 fit to window
	 */
	public void setAutoFitBehavior(int behavior) {
		model.allowAutoFit = behavior != 0;
	}

	public void autoFormat(int format, boolean applyFont, boolean applyColor, boolean applyBorders, boolean applyShading, boolean applyHeading, boolean applyLastRow, boolean applyFirstColumn, boolean applyLastColumn, boolean autoFit) {
		model.autoFormatType = format;
		model.applyStyleHeadingRows = applyHeading;
		model.applyStyleLastRow = applyLastRow;
		model.applyStyleFirstColumn = applyFirstColumn;
		model.applyStyleLastColumn = applyLastColumn;
		model.allowAutoFit = autoFit;
	}

	/**
	 * The table's borders; those of a rectangle read as its first cell's and change every cell.
	 */
	public BorderAttribute getBorderAttribute() {
		if (table) {
			return model.borders;
		}
		List<BorderAttribute> all = new ArrayList<>();
		cells().forEach(cell -> all.add(cell.borders));
		return all.isEmpty() ? first().borders : BorderAttribute.linked(all);
	}

	public void setBorderAttribute(BorderAttribute borderAttribute) {
		if (table) {
			model.borders = borderAttribute.copy();
			return;
		}
		for (CellData cell : cells()) {
			cell.borders = borderAttribute.copy();
		}
	}

	/**
	 * The shading of the table or rectangle.
	 */
	public Object getShading() {
		return table ? model.shading : first().shading;
	}

	public float getBottomPadding() {
		return model.bottomPadding;
	}

	public void setBottomPadding(float padding) {
		model.bottomPadding = padding;
	}

	public float getLeftPadding() {
		return model.leftPadding;
	}

	public void setLeftPadding(float padding) {
		model.leftPadding = padding;
	}

	public float getRightPadding() {
		return table ? model.rightPadding : first().rightPadding;
	}

	public void setRightPadding(float padding) {
		model.rightPadding = padding;
	}

	public float getTopPadding() {
		return table ? model.topPadding : first().topPadding;
	}

	public void setTopPadding(float padding) {
		model.topPadding = padding;
	}

	/**
	 * Left padding of a rectangle.
	 */
	public float getCellLeftPadding(int startRow, int startColumn, int endRow, int endColumn) {
		return first(startRow, startColumn, endRow, endColumn).leftPadding;
	}

	public void setCellLeftPadding(float padding, int startRow, int startColumn, int endRow, int endColumn) {
		for (CellData cell : model.cells(startRow, startColumn, endRow, endColumn)) {
			cell.leftPadding = padding;
		}
	}

	/**
	 * Right padding of a rectangle.
	 */
	public void setCellRightPadding(float padding, int startRow, int startColumn, int endRow, int endColumn) {
		for (CellData cell : model.cells(startRow, startColumn, endRow, endColumn)) {
			cell.rightPadding = padding;
		}
	}

	/**
	 * Top padding of a rectangle.
	 */
	public void setCellTopPadding(float padding, int startRow, int startColumn, int endRow, int endColumn) {
		for (CellData cell : model.cells(startRow, startColumn, endRow, endColumn)) {
			cell.topPadding = padding;
		}
	}

	/**
	 * Bottom padding of a rectangle.
	 */
	public float getCellBottomPadding(int startRow, int startColumn, int endRow, int endColumn) {
		return first(startRow, startColumn, endRow, endColumn).bottomPadding;
	}

	public void setCellBottomPadding(float padding, int startRow, int startColumn, int endRow, int endColumn) {
		for (CellData cell : model.cells(startRow, startColumn, endRow, endColumn)) {
			cell.bottomPadding = padding;
		}
	}

	public float getPreferredWidth() {
		return table ? model.preferredWidth : first().width;
	}

	public void setPreferredWidth(float width) {
		model.preferredWidth = width;
	}

	/**
	 * Whether the table's preferred width is given in points.
	 */
	public boolean isPreferredWidthFixed() {
		return model.preferredWidthFixed;
	}

	public void setPreferredWidthFixed(boolean fixed) {
		model.preferredWidthFixed = fixed;
	}

	/**
	 * Whether the rectangle's preferred width is given in points.
	 */
	public boolean isPreferredWidthInPoints() {
		return first().widthInPoints;
	}

	public float getSpacing() {
		return model.spacing;
	}

	public void setSpacing(float spacing) {
		model.spacing = spacing;
	}

	public float getColumnWidth(int column) {
		return first(startRow, column, endRow, column).width;
	}

	public void setColumnWidth(float width, int column) {
		for (CellData cell : model.cells(startRow, column, endRow, column)) {
			cell.width = width;
		}
	}

	public boolean isColumnWidthInPoints(int column) {
		return first(startRow, column, endRow, column).widthInPoints;
	}

	public void setColumnWidthInPoints(boolean inPoints, int column) {
		for (CellData cell : model.cells(startRow, column, endRow, column)) {
			cell.widthInPoints = inPoints;
		}
	}

	public float getCellWidth(int startRow, int startColumn, int endRow, int endColumn) {
		return first(startRow, startColumn, endRow, endColumn).width;
	}

	public void setCellWidth(float width, int startRow, int startColumn, int endRow, int endColumn) {
		for (CellData cell : model.cells(startRow, startColumn, endRow, endColumn)) {
			cell.width = width;
		}
	}

	public boolean isWidthInPoints() {
		return first().widthInPoints;
	}

	public void setWidthInPoints(boolean inPoints) {
		for (CellData cell : cells()) {
			cell.widthInPoints = inPoints;
		}
	}

	public void setFixedWidth(boolean fixed, int startRow, int startColumn, int endRow, int endColumn) {
		for (CellData cell : model.cells(startRow, startColumn, endRow, endColumn)) {
			cell.fixedWidth = fixed;
		}
	}

	public int getVerticalAlignment(int startRow, int startColumn, int endRow, int endColumn) {
		return first(startRow, startColumn, endRow, endColumn).verticalAlignment;
	}

	public void setVerticalAlignment(int alignment, int startRow, int startColumn, int endRow, int endColumn) {
		for (CellData cell : model.cells(startRow, startColumn, endRow, endColumn)) {
			cell.verticalAlignment = alignment;
		}
	}

	/**
	 * Fit text of a rectangle.
	 */
	public boolean isFitText(int startRow, int startColumn, int endRow, int endColumn) {
		return first(startRow, startColumn, endRow, endColumn).fitText;
	}

	public void setFitText(boolean fitText, int startRow, int startColumn, int endRow, int endColumn) {
		for (CellData cell : model.cells(startRow, startColumn, endRow, endColumn)) {
			cell.fitText = fitText;
		}
	}

	/**
	 * Word wrap of a rectangle.
	 */
	public boolean isWordWrap(int startRow, int startColumn, int endRow, int endColumn) {
		return first(startRow, startColumn, endRow, endColumn).wordWrap;
	}

	public void setWordWrap(boolean wordWrap, int startRow, int startColumn, int endRow, int endColumn) {
		for (CellData cell : model.cells(startRow, startColumn, endRow, endColumn)) {
			cell.wordWrap = wordWrap;
		}
	}

	public float getRowHeight(int row) {
		return model.rows.get(row).height;
	}

	public void setRowHeight(float height, int row) {
		model.rows.get(row).height = height;
	}

	/**
	 * Whether row heights are exact rather than at least; one rule for the whole table, which Row
	 * reads without a row.
	 */
	public boolean isExactHeight() {
		return model.exactHeight;
	}

	public void setExactHeight(boolean exact) {
		model.exactHeight = exact;
	}

	/**
	 * Sets the height rule from a row.
	 */
	public void setExactHeight(boolean exact, int row) {
		model.exactHeight = exact;
	}

	/**
	 * Whether rows may break across pages; like the height rule, one value for the table.
	 */
	public boolean isAllowBreakAcrossPages() {
		return model.allowBreakAcrossPages;
	}

	public void setAllowBreakAcrossPages(boolean allow, int row) {
		model.allowBreakAcrossPages = allow;
	}

	public void setAllowBreakAcrossPages(boolean allow) {
		model.allowBreakAcrossPages = allow;
	}

	/**
	 * Whether any row of the handle repeats as a heading row.
	 */
	public boolean isHeadingFormat() {
		for (int r = startRow; r <= endRow; r++) {
			if (isHeadingFormat(r)) {
				return true;
			}
		}
		return false;
	}

	public boolean isHeadingFormat(int row) {
		return model.rows.get(row).heading;
	}

	public void setHeadingFormat(boolean heading, int row) {
		model.rows.get(row).heading = heading;
	}

	/**
	 * Row alignment.
	 */
	public int getRowAlignment() {
		return model.alignment;
	}

	public void setRowAlignment(int alignment) {
		model.alignment = alignment;
	}

	/**
	 * Left indent of the rows.
	 */
	public float getLeftIndent() {
		return model.leftIndent;
	}

	public void setLeftIndent(float indent) {
		model.leftIndent = indent;
	}

	/**
	 * Space between columns.
	 */
	public float getSpaceBetweenColumns() {
		return model.spaceBetweenColumns;
	}

	public void setSpaceBetweenColumns(float space) {
		model.spaceBetweenColumns = space;
	}

	/**
	 * Text wrapping around the table: 1 around, 0 none.
	 */
	public int getWrapAroundText() {
		return model.wrapAroundText;
	}

	public void setWrapAroundText(int wrap) {
		model.wrapAroundText = wrap;
	}

	/**
	 * Horizontal position.
	 */
	public float getHorizontalPosition() {
		return model.horizontalPosition;
	}

	public void setHorizontalPosition(float position) {
		model.horizontalPosition = position;
	}

	/**
	 * Vertical position.
	 */
	public float getVerticalPosition() {
		return model.verticalPosition;
	}

	public void setVerticalPosition(float position) {
		model.verticalPosition = position;
	}

	/**
	 * Relative horizontal position, with its second value.
	 */
	public int getRelativeHorizontalPosition() {
		return model.relativeHorizontal;
	}

	public int getRelativeHorizontalTo() {
		return model.relativeHorizontalTo;
	}

	public void setRelativeHorizontalPosition(int relative, int second) {
		model.relativeHorizontal = relative;
		model.relativeHorizontalTo = second;
	}

	/**
	 * Relative vertical position, with its second value.
	 */
	public int getRelativeVerticalPosition() {
		return model.relativeVertical;
	}

	public int getRelativeVerticalTo() {
		return model.relativeVerticalTo;
	}

	public void setRelativeVerticalPosition(int relative, int second) {
		model.relativeVertical = relative;
		model.relativeVerticalTo = second;
	}

	/**
	 * Distance from the text above.
	 */
	public float getDistanceTop() {
		return model.distanceTop;
	}

	public void setDistanceTop(float distance) {
		model.distanceTop = distance;
	}

	/**
	 * Distance from the text below.
	 */
	public float getDistanceBottom() {
		return model.distanceBottom;
	}

	public void setDistanceBottom(float distance) {
		model.distanceBottom = distance;
	}

	/**
	 * Distance from the text on the left.
	 */
	public float getDistanceLeft() {
		return model.distanceLeft;
	}

	public void setDistanceLeft(float distance) {
		model.distanceLeft = distance;
	}

	/**
	 * Distance from the text on the right.
	 */
	public float getDistanceRight() {
		return model.distanceRight;
	}

	public void setDistanceRight(float distance) {
		model.distanceRight = distance;
	}

	/**
	 * Whether the table may overlap other tables.
	 */
	public void setAllowOverlap(boolean allow) {
		model.allowOverlap = allow;
	}
}
