/*
 * Exposes a rectangular block of table rows, given by a CellRange, as a scriptable row collection.
 * Most property getters and setters read the range's four bounds and ask the TableModel for a
 * TableAttributes handle over that rectangle. Getters read one value from the handle; setters
 * change it and then apply it. Per-row properties (heading format, height, exact height) are read
 * at the start row only but written in a loop over every row in the range. Row access through
 * getFirst, getLast, item and add produces Row objects, either from the Table wrapper's row list
 * or from new CellRanges built from the range's own table.
 */
package vba.word;

import engine.text.attribute.BorderAttribute;
import engine.text.model.TableModel;
import engine.text.model.TableAttributes;
import core.word.model.CellRange;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

public class Rows extends OfficeBaseImpl {

    /**
     * Rectangle of cells this collection covers; its bounds are read from it on every call rather
     * than cached in fields here.
     */
    private CellRange mCellRange;

    /**
     * Table wrapper used for row lookups by index and for table-wide direction and text
     * conversion; every Row built here also receives it.
     */
    private Table table;
    /**
     * Table model that hands out attribute handles over a rectangle and performs deletion, height
     * distribution and selection.
     */
    private TableModel mTable;

    /**
     * Stores the three references without checks. A null cellRange is caught by checkIsNull only
     * in getCount, add and item; every other method throws NullPointerException on its first
     * bounds read.
     */
    public Rows(Object application, Object parent, CellRange cellRange, TableModel tableModel, Table table) {
        super(application, parent);
        this.mCellRange = cellRange;
        this.table = table;
        this.mTable = tableModel;
    }

    /**
     * Row lookups go through the table's full row collection, whose 1-based index is the range's
     * own start or end row plus one.
     */
    public Row getFirst() {
        int startRow = mCellRange.getStartRow();
        return table.getRows().item(startRow + 1);
    }

    /**
     * Mirrors getFirst using the end row: a range ending at row 4 returns item(5) from the table's
     * full row list.
     */
    public Row getLast() {
        int endRow = mCellRange.getEndRow();
        return table.getRows().item(endRow + 1);
    }

    public int getAlignment() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        // Each accessor asks getCellAttributes for a handle over the whole rectangle, from start row/column to end
        // row/column. So the value applies to the full selection, not one cell.
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getRowAlignment();
    }

    public boolean getAllowBreakAcrossPages() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).isAllowBreakAcrossPages();
    }

    public boolean getAllowOverlap() {
        return true;
    }

    /**
     * Returns null, not an empty Borders, when the rectangle has no border attribute. Otherwise
     * the Borders is tied to the Table wrapper rather than to this collection, and the application
     * is cast to Application.
     */
    public Borders getBorders() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        BorderAttribute borderAttribute = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getBorderAttribute();
        if (borderAttribute != null) {
            return new Borders((Application) getApplication(), table, borderAttribute);
        }
        return null;
    }

    /**
     * 行的数量
     */
    public int getCount() {
        // Counts rows inclusively and ignores columns: a range from row 2 to row 4 gives 4 - 2 + 1
        // = 3.
        checkIsNull();
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        return endRow - startRow + 1;
    }

    public float getDistanceBottom() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getDistanceBottom();
    }

    public float getDistanceLeft() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getDistanceLeft();
    }

    public float getDistanceRight() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getDistanceRight();
    }

    public float getDistanceTop() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getDistanceTop();
    }

    /**
     * Only the start row is queried, so a range whose later rows differ reports the first row's
     * flag, while setHeadingFormat writes every row.
     */
    public boolean getHeadingFormat() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).isHeadingFormat(startRow);
    }

    /**
     * Like getHeadingFormat, this reads the height of the start row only, even when the range
     * spans several rows with different heights.
     */
    public float getHeight() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getRowHeight(startRow);
    }

    /**
     * Maps the exact-height flag to 2 and anything else to 1. The setters use the inverse rule and
     * treat only 2 as exact, so a heightRule of 0 or 1 both clear the flag.
     */
    public int getHeightRule() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).isExactHeight() ? 2 : 1;
    }

    public float getHorizontalPosition() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getHorizontalPosition();
    }

    public float getLeftIndent() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getLeftIndent();
    }

    public int getNestingLevel() {
        return 1;
    }

    public int getRelativeHorizontalPosition() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getRelativeHorizontalPosition();
    }

    public int getRelativeVerticalPosition() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getRelativeVerticalPosition();
    }

    /**
     * Always returns a new Shading parented to this collection, wrapping whatever the handle's
     * getShading returns without a null check.
     */
    public Shading getShading() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return new Shading(getApplication(), this, mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getShading());
    }

    public float getSpaceBetweenColumns() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getSpaceBetweenColumns();
    }

    /**
     * No row bounds are passed to the Table wrapper, so the direction belongs to the whole table,
     * not to the rows in this range.
     */
    public int getTableDirection() {
        return table.getTableDirection();
    }

    public float getVerticalPosition() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        return mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getVerticalPosition();
    }

    public boolean getWrapAroundText() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        // Only a stored value of 1 counts as wrapping; 0 or any other value reads as false. This
        // matches setWrapAroundText, which writes 1 or 0.
        int k = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn).getWrapAroundText();
        if (k == 1) return true;
        return false;
    }

    public void setAlignment(int alignment) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        // Each setter makes its change and then calls apply on the same handle. Later setters follow
        // the same order.
        attributes.setRowAlignment(alignment);
        attributes.apply();
    }

    public void setAllowBreakAcrossPages(boolean allow) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setAllowBreakAcrossPages(allow);
        attributes.apply();
    }

    public void setAllowOverlap(boolean allow) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setAllowOverlap(allow);
        attributes.apply();
    }

    public void setBorders(Borders borders) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        // A null borders argument throws NullPointerException here, before any attribute handle is
        // fetched.
        BorderAttribute borderAttribute = borders.getMBorderAttribute();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setBorderAttribute(borderAttribute);
        attributes.apply();
    }

    public void setDistanceBottom(float distance) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setDistanceBottom(distance);
        attributes.apply();
    }

    public void setDistanceLeft(float distance) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setDistanceLeft(distance);
        attributes.apply();
    }

    public void setDistanceRight(float distance) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setDistanceRight(distance);
        attributes.apply();
    }

    public void setDistanceTop(float distance) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setDistanceTop(distance);
        attributes.apply();
    }

    public void setHeadingFormat(boolean headingFormat) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        // Heading format is written per row index from start to end inclusive on one handle, with
        // one apply after the loop: rows 1..3 make three set calls and one apply.
        for (int i = startRow; i <= endRow; i++) {
            attributes.setHeadingFormat(headingFormat, i);
        }
        attributes.apply();
    }

    public void setHeight(float height) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        // Each row in the range gets the same height, and the handle is applied once after the
        // last row.
        for (int i = startRow; i <= endRow; i++) {
            attributes.setRowHeight(height, i);
        }
        attributes.apply();
    }

    public void setHeightRule(int heightRule) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        for (int i = startRow; i <= endRow; i++) {
            // Any heightRule other than 2 clears the exact-height flag, so 0 and 1 both give
            // false.
            attributes.setExactHeight(heightRule == 2, i);
        }
        attributes.apply();
    }

    public void setHorizontalPosition(float position) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        // Position is stored once for the whole rectangle, not per row as height and heading
        // format are.
        attributes.setHorizontalPosition(position);
        attributes.apply();
    }

    public void setLeftIndent(float indent) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setLeftIndent(indent);
        attributes.apply();
    }

    public void setRelativeHorizontalPosition(int relativePosition) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        // getRelativeHorizontalTo() is read from the same handle and passed back unchanged, so only the first argument
        // changes.
        attributes.setRelativeHorizontalPosition(relativePosition, attributes.getRelativeHorizontalTo());
        attributes.apply();
    }

    public void setRelativeVerticalPosition(int relativePosition) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        // getRelativeVerticalTo() is passed back unchanged, as in the horizontal setter.
        attributes.setRelativeVerticalPosition(relativePosition, attributes.getRelativeVerticalTo());
        attributes.apply();
    }

    public void setSpaceBetweenColumns(float space) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setSpaceBetweenColumns(space);
        attributes.apply();
    }

    /**
     * Writes the direction through the Table wrapper without row bounds, so it changes the whole
     * table.
     */
    public void setTableDirection(int direction) {
        table.setTableDirection(direction);
    }

    public void setVerticalPosition(float position) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setVerticalPosition(position);
        attributes.apply();
    }

    public void setWrapAroundText(boolean wrap) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setWrapAroundText(wrap ? 1 : 0);
        attributes.apply();
    }

    /**
     * Inserts one row at an index: before.getIndex() when before is given, otherwise the range's
     * end row. Returns null when insertRows yields no range. The new Row gets getParent()
     * directly, unlike item, which prefers a Table parent through getParentOfRow.
     */
    public Row add(Row before) {
        checkIsNull();
        CellRange cellRange = null;
        int index = -1;
        if (before != null) {
            index = before.getIndex();
        } else {
            index = mCellRange.getEndRow();// 最后一行
        }
        // Start and end row are both index, so the inserted block is one row high and spans
        // startColumn..endColumn of this range.
        cellRange = mCellRange.getTable().insertRows(false, index, mCellRange.getStartColumn(), index, mCellRange.getEndColumn());
        if (cellRange == null) return null;
        return new Row(getApplication(), getParent(), cellRange, mTable, table);
    }

    public Range convertToText(int separator, boolean nestedTables) {
        // No row bounds are passed to the Table wrapper, so this range's extent plays no part in
        // the call.
        return table.ConvertToText(separator, nestedTables);
    }

    public void delete() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        // The rectangle is passed in start-row, start-column, end-row, end-column order, the same
        // order getCellAttributes takes.
        mTable.deleteCells(2, startRow, startColumn, endRow, endColumn);
    }

    public void distributeHeight() {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        // Heights are distributed over this range's rectangle; unlike the attribute setters, no
        // apply call follows here.
        mTable.distribute(true, startRow, startColumn, endRow, endColumn);
    }

    /**
     * Index is 1-based within this range. With rows 3..5 the count is 3 and item(2) asks
     * getRowRange for 3 + 1 = 4, while 0 or 4 throw MacroRunException before any lookup.
     */
    public Row item(int index) {
        checkIsNull();
        int count = getCount();
        if (index < 1 || index > count) throw new MacroRunException("参数越界: " + index);
        CellRange cellRange = mCellRange.getTable().getRowRange((mCellRange.getStartRow() + (index - 1)));// 得到指定行
        // A null row range from getRowRange becomes a MacroRunException whose message cites
        // vertically merged cells in the table.
        if (cellRange != null) {
            return new Row(getApplication(), getParentOfRow(), cellRange, mTable, table);
        } else {
            throw new MacroRunException("必须满足前置条件：无法访问此集合中单独的行，因为表格中有纵向合并的单元格");
        }
    }

    /**
     * Gives item's Row the collection's parent when that parent is a Table, and falls back to the
     * Table wrapper field otherwise, so the result is typed Table either way.
     */
    private Table getParentOfRow() {
        Object parent = getParent();
        if (parent instanceof Table) return (Table) parent;
        return table;
    }

    public void select() {
        int startRow = mCellRange.getStartRow();
        int startCol = mCellRange.getStartColumn();
        int endRow = mCellRange.getEndRow();
        int endCol = mCellRange.getEndColumn();
        // The selection covers exactly this range's rectangle, with bounds in the same row,
        // column, row, column order as the attribute calls.
        mTable.select(startRow, startCol, endRow, endCol);
    }

    /**
     * Sets both the exact-height flag and the height for every row before a single apply, so the
     * two properties change together. A heightRule of 2 makes the rows exact; any other value
     * leaves them non-exact.
     */
    public void setHeight(float height, int heightRule) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        for (int i = startRow; i <= endRow; i++) {
            attributes.setExactHeight(heightRule == 2, i);
            attributes.setRowHeight(height, i);
        }
        attributes.apply();
    }

    public void setLeftIndent(float indent, int rulerStyle) {
        int startRow = mCellRange.getStartRow();
        int endRow = mCellRange.getEndRow();
        int startColumn = mCellRange.getStartColumn();
        int endColumn = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(startRow, startColumn, endRow, endColumn);
        attributes.setLeftIndent(indent);
        attributes.apply();
    }

    /**
     * Throws a bare NullPointerException when no range is set. getCount, add and item are its only
     * callers, and item reaches it twice because it also calls getCount.
     */
    private void checkIsNull() {
        if (mCellRange == null) {
            throw new NullPointerException();
        }
    }
}
