/*
 * Wraps a rectangular block of table cells, given by a CellRange, for macro code, and forwards
 * each operation to the TableModel taken from that range together with the block's start and end
 * row and column. Formatting setters follow one pattern: fetch a TableAttributes for the block
 * with getCellAttributes, change it, then call apply() so the change reaches the table. Getters
 * read the same kind of object without applying. Methods that hand out Cell objects give them a
 * parent from getParentOfCell, which climbs one level above this collection's own parent.
 */
package vba.word;

import engine.layout.table.cell.TableCell;
import engine.text.attribute.BorderAttribute;
import core.word.model.CellRange;
import engine.text.model.TableAttributes;
import engine.text.model.TableModel;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

public class Cells extends OfficeBaseImpl{

    /**
     * Block this collection covers; the constructor dereferences it at once to find the table.
     */
    private CellRange mCellRange;
    /**
     * Table model taken from the range at construction and used by the formatting and structural
     * methods, while add and item ask mCellRange for its table again.
     */
    private TableModel mTable;
    /**
     * Table wrapper passed unchanged into every Cell and Borders object made here.
     */
    private Table table;

    public Cells(Object app, Object parent, CellRange cellRange, Table table){
        super(app, parent);
        mCellRange = cellRange;
        mTable = mCellRange.getTable();
        this.table = table;

    }

    /**
     * Inserts cells at the position of before's range, or of this whole block when before is null,
     * by passing those bounds to insertCells with a first argument of 0. A null result from the
     * table becomes a NullPointerException.
     */
    public Cell add(Cell before){
        checkIsNull();

        CellRange range = mCellRange;
        if(before != null){
            range = before.getCellRange();
        }

        final CellRange addRange = range.getTable().insertCells(0, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
        if(addRange == null) throw new NullPointerException();

        return new Cell(getApplication(), getParentOfCell(), addRange, table);
    }

    /**
     * Appends at a single position: the start row and the end column. For example, a block over
     * rows 2–4 and columns 1–3 passes (2, 3, 2, 3) to appendCells.
     */
    public Cell add(){
        checkIsNull();

        TableModel tableModel = mCellRange.getTable();
        int col1 = mCellRange.getEndColumn();

        final CellRange addRange = tableModel.appendCells(0, mCellRange.getStartRow(), col1, mCellRange.getStartRow(), col1);
        if(addRange == null) throw new NullPointerException();

        return new Cell(getApplication(), getParentOfCell(), addRange, table);
    }

    public void autoFit(){

        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();

        TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
        attributes.setAutoFit(true);
        attributes.apply();
    }

    /**
     * This collection's parent is the Row, Column, Range or Selection it came from. New Cell
     * objects instead get that object's own parent, and for a Selection the parent of its Pane.
     * Any other parent type gives null.
     */
    private Object getParentOfCell(){
        Object parent = getParent();

        if(parent instanceof Row){
            return ((Row)parent).getParent();
        }
        if(parent instanceof Column){
            return ((Column)parent).getParent();
        }

        if(parent instanceof Range){
            return ((Range)parent).getParent();
        }
        if(parent instanceof Selection){
            return  ((Pane)((Selection)parent).getParent()).getParent();
        }
        return null;
    }

    public Borders getBorders(){

        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();

        // Returns null when the block's attributes carry no BorderAttribute.
        BorderAttribute border = mTable.getCellAttributes(row, col, row1, col1).getBorderAttribute();
        if(border != null)
            return new Borders((Application)getApplication(), table, border);
        return null;
    }



    /**
     * Rows times columns of the block. For example, rows 2–4 and columns 1–3 give 3 × 3 = 9. When
     * the parent is a Row, one is subtracted, so a one-row block over columns 0–4 counts 4.
     */
    public int getCount(){
        checkIsNull();

        int r0 = mCellRange.getStartRow();
        int c0 = mCellRange.getStartColumn();
        int count = (mCellRange.getEndRow() - r0 + 1) * (mCellRange.getEndColumn() - c0 + 1);

        if(getParent() instanceof Row){
            count --;
        }

        return count;
    }

    public void delete(int shift){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        // The shift value goes to deleteCells unchanged, ahead of the block bounds.
        mTable.deleteCells(shift, row, col, row1, col1);
    }

    public void distributeHeight(){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        // A first argument of true distributes heights over the block; distributeWidth below
        // passes false for widths.
        mTable.distribute(true, row, col, row1, col1);
    }

    public void distributeWidth(){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        mTable.distribute(false, row, col, row1, col1);
    }

    public void setHeight(float height) {
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();

        TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
        // Only the start row gets the new height, even when the range spans several attributes.
        attributes.setRowHeight(height, row);
        attributes.apply();
    }

    /**
     * Reads only the start row's height, whatever the block spans.
     */
    public float getHeight(){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        return mTable.getCellAttributes(row, col, row1, col1).getRowHeight(row);
    }

    /**
     * A rule of 2 turns exact height on, and any other value turns it off. getHeightRule maps back
     * to 2 or 1, so setting 0 and reading again gives 1.
     */
    public void setHeightRule(int rule){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
        attributes.setExactHeight(rule == 2);
        attributes.apply();
    }

    public int getHeightRule(){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        return mTable.getCellAttributes(row, col, row1, col1).isExactHeight() ? 2 : 1;
    }

    /**
     * The argument is a 1-based position counted row by row across the block, checked against
     * getCount. For a block starting at row 2 over columns 1–3 (cols = 3), position 5 gives row (4
     * / 3) + 2 = 3 and column (4 % 3) + 1 = 2. With a Row parent, getCount is one less, so the
     * last cell cannot be reached.
     */
    public Cell item(int row){

        checkIsNull();

        TableModel tableModel = mCellRange.getTable();
        int startRow = mCellRange.getStartRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();

        int cellCount = getCount();

        // Position 0, negative positions and anything past the count all throw.
        if(row < 1 || row > cellCount){
            throw new MacroRunException("参数越界: ");
        }

        int cols = col1 - col + 1;

        int row1 = (row -1) / cols + startRow;
        int col0 = (row -1) % cols + col;

        TableCell cell = tableModel.getCell(row1, col0);
        // A missing cell or a cell covered by a merge yields null instead of a Cell.
        if(cell == null || cell.isCovered())
            return null;

        if(cell.isMerged())
            cell = cell.getMergeOwner();

        // The position is read again from the cell because a merge owner may sit at a different
        // row or column than the one computed.
        row1 = cell.getRow().getIndex();
        col0 = cell.getColumnIndex();

        // The returned Cell covers exactly one position, the cell or its merge owner.
        CellRange range = new CellRange(mCellRange.getTable(), mCellRange.getTable().getData(), row1, col0, row1, col0);
        return new Cell(getApplication(), getParentOfCell(), range, table);
    }

    public void merge(){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        mTable.mergeCells(row, col, row1, col1);
    }

    public int getNestingLevel(){
        return 1;
    }

    /**
     * Sets the same width on every cell of the block in one apply.
     */
    public void setPreferredWidth(float width) {
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
        attributes.setCellWidth(width, row, col, row1, col1);
        attributes.apply();
    }

    public float getPreferredWidth(){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        return mTable.getCellAttributes(row, col, row1, col1).getCellWidth(row, col, row1, col1);
    }

    public void setPreferredWidthType(int type){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
        // A type of 3 stores the width in points, and any other value clears that flag.
        // getPreferredWidthType maps the flag back to 3 or 2.
        attributes.setWidthInPoints(type == 3);
        attributes.apply();
    }

    public float getPreferredWidthType(){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        return mTable.getCellAttributes(row, col, row1, col1).isWidthInPoints() ? 3 : 2;
    }

    /**
     * The exact-height flag and the start row's height are set on the same attributes object, so a
     * single apply() commits both.
     */
    public void setHeight(float height, int rule){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();

        TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
        attributes.setExactHeight(rule == 2);
        attributes.setRowHeight(height, row);
        attributes.apply();
    }

    /**
     * A rule of 2 marks the block's widths as fixed before the width is set; both changes are
     * applied together.
     */
    public void setWidth(float width, int rule){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();

        TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);

        attributes.setFixedWidth(rule == 2, row, col, row1, col1);
        attributes.setCellWidth(width, row, col, row1, col1);

        attributes.apply();
    }

    public Shading getShading(){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();

        // The Shading object is parented by this collection, not by a Cell.
        return new Shading(getApplication(), this, mTable.getCellAttributes(row, col, row1, col1).getShading());
    }

    /**
     * The row and col arguments go to splitCells before the block's own bounds, along with
     * intoColumns.
     */
    public void split(int row, int col, boolean intoColumns){

        int row0 = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col0 = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        mTable.splitCells(intoColumns, row, col, row0, col0, row1, col1);
    }

    public void setVerticalAlignment(int align){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
        attributes.setVerticalAlignment(align, row, col, row1, col1);
        attributes.apply();
    }

    public float getVerticalAlignment(){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        return mTable.getCellAttributes(row, col, row1, col1).getVerticalAlignment(row, col, row1, col1);
    }

    /**
     * Writes through the same setCellWidth call as setPreferredWidth, and getWidth reads like
     * getPreferredWidth.
     */
    public void setWidth(float width){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();

        TableAttributes attributes = mTable.getCellAttributes(row, col, row1, col1);
        attributes.setCellWidth(width, row, col, row1, col1);
        attributes.apply();
    }

    public float getWidth(){
        int row = mCellRange.getStartRow();
        int row1 = mCellRange.getEndRow();
        int col = mCellRange.getStartColumn();
        int col1 = mCellRange.getEndColumn();
        return mTable.getCellAttributes(row, col, row1, col1).getCellWidth(row, col, row1, col1);
    }

    private void checkIsNull(){
        if(mCellRange == null) throw new NullPointerException();
    }
}
