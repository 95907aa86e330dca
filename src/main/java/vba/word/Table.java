/*
 * Wraps one engine TableModel for macro code. Getters read from the model's TableAttributes, and
 * most setters change one attribute and call apply on that attribute object; setBorders instead
 * writes through setAttributes. Row and column arguments arrive 1-based, and checkRow and
 * checkColumn convert them to 0-based, while cell, row and column views are CellRange objects over
 * the model data. autoFormat and ConvertToText wrap their edits between start and end, so the
 * worksheet's undo manager brackets them.
 */
package vba.word;

import engine.layout.table.cell.TableCell;
import core.word.model.CellRange;
import engine.text.attribute.BorderAttribute;
import engine.text.model.TableAttributes;
import engine.text.model.TableManager;
import engine.text.model.TableModel;
import engine.text.model.TextRange;
import engine.editor.view.Worksheet;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

/**
 * Table表示文档中的表格
 *
 */
public class Table extends OfficeBaseImpl {
    /**
     * Worksheet taken from the table at construction; start and end use its undo manager to
     * bracket edits.
     */
    private Worksheet word;

    /**
     * 表
     */
    private  TableModel mTable;

    /**
     * 所有表格
     */
    private TableManager mTables;

    /**
     * 所有表格
     */
    private Tables tables;

    private Columns columns;

    /**
     * mTable must be non-null here, because its worksheet is read at once.
     */
    public Table(Object application, Object parent, TableManager mTables, Tables tables, TableModel mTable) {
        super(application, parent);

        this.mTables = mTables;
        this.mTable = mTable;
        this.tables = tables;
        this.word = this.mTable.getWorksheet();
    }

    /**
     * 获取是否允许自动调整表格的大小
     */
    public boolean isAllowAutoFit() {
        return this.mTable.getAttributes().isAllowAutoFit();
    }

    /**
     * 获取是否允许行跨页断行
     */
    public boolean isAllowPageBreaks() {
        return this.mTable.getAttributes().isAllowPageBreaks();
    }

    /**
     * 获取是否将特殊格式加到第一列
     */
    public boolean isApplyStyleFirstColumn() {
        return this.mTable.getAttributes().isApplyStyleFirstColumn();
    }

    /**
     * 获取是否将特殊格式加到标题行
     */
    public boolean isApplyStyleHeadingRows() {
        return this.mTable.getAttributes().isApplyStyleHeadingRows();
    }

    /**
     * 获取是否将特殊格式加到最后一列
     */
    public boolean isApplyStyleLastColumn() {
        return this.mTable.getAttributes().isApplyStyleLastColumn();
    }

    /**
     * 获取是否将特殊格式加到最后一行
     */
    public boolean isApplyStyleLastRow() {
        return this.mTable.getAttributes().isApplyStyleLastRow();
    }

    /**
     * 获取应用于表格的内置自动套用格式
     */
    public int getAutoFormatType() {
        return this.mTable.getAttributes().getAutoFormatType();
    }

    /**
     * 获取表格的边框对象的集合
     */
    public Borders getBorders() {
        // The table may have no border attribute, and then no Borders object is returned;
        // otherwise the Borders object is parented to this table.
        BorderAttribute borderAttribute = this.mTable.getAttributes().getBorderAttribute();
        if (null == borderAttribute)
            return null;
        return new Borders((Application) getApplication(), this, borderAttribute);
    }

    /**
     * 获取表格底端单元格的内边距
     */
    public float getBottomPadding() {
        return this.mTable.getAttributes().getBottomPadding();
    }

    /**
     * 获取表示表中的所有列的 Columns 对象
     */
    public Columns getColumns() {
        // The Columns object is created once and cached, but its column bounds are reset on every
        // call so they follow the current column count.
        if (columns == null) {

            // The range covers rows 0 to rowCount-1 and columns 0 to columnCount-1 of the model
            // data.
            CellRange tableRange = new CellRange(
                    this.mTable, this.mTable.getData(), 0, 0, this.mTable.getRowCount()-1, this.mTable.getColumnCount()-1);
            this.columns = new Columns(this.getApplication(), this.mTable, tableRange, this);
        }
        this.columns.setStartColumnIndex(0);
        this.columns.setEndColumnIndex(this.mTable.getColumnCount() - 1);
        return columns;
    }

    /**
     * 获取或设置与表格邻接，相一致的标记
     */
    public String getID() {
        return null;
    }

    /**
     * 获取表格的左边距
     */
    public float getLeftPadding() {
        return this.mTable.getAttributes().getLeftPadding();
    }

    /**
     * 返回所涉表不在其内嵌套的表的级别数
     */
    public int getNestingLevel() {
        return 1;
    }

    /**
     * 获取或设置表格的首选宽度
     */
    public float getPreferredWidth() {
        return this.mTable.getAttributes().getPreferredWidth();
    }

    /**
     * 获取首选宽度类型
     */
    public int getPreferredWidthType() {
        // A fixed preferred width is reported as 3, otherwise 2; setPreferredWidthType reverses
        // this, treating any value other than 2 as fixed.
        return this.mTable.getAttributes().isPreferredWidthFixed()? 3: 2;
    }

    /**
     * 获取表格的range（区域）
     */
    public Range getRange() {
        checkIsNull();

        // Offsets come from the table model, but the text is taken from the parent's document, so
        // the parent must be a Document or the cast fails.
        long startOffset = this.mTable.getStartOffset();
        long endOffset = this.mTable.getEndOffset();
        TextRange range = ((Document) getParent()).getMDocument().getContent().getRange(startOffset, endOffset);
        return new Range(this.getApplication(), this.getParent(), range);
    }

    /**
     * 获取表格右端单元格的内边距
     */
    public float getRightPadding() {
        return this.mTable.getAttributes().getRightPadding();
    }

    /**
     * 获取表示该表的所有行的 Rows 对象
     */
    public Rows getRows() {
        checkIsNull();
        // The last column index is taken from the last row, so when rows have different cell
        // counts the range's width follows the final row.
        int lastRow = this.mTable.getRowCount()-1;
        int lastColumn = this.mTable.getLastColumnIndex(lastRow);
        CellRange tableRange = new CellRange(
                this.mTable, this.mTable.getData(), 0, 0, lastRow, lastColumn);
        return new Rows(getApplication(), this, tableRange, this.mTable, this);
    }

    /**
     * 获取表参数中所有的shade（底纹）对象
     */
    public Shading getShading() {
        return new Shading(getApplication(), this, this.mTable.getAttributes().getShading());
    }

    /**
     * 获取或设置单元格间的间距
     */
    public float getSpacing() {
        return this.mTable.getAttributes().getSpacing();
    }

    /**
     * 获取或设置表的样式
     */
    public Object getStyle() {
        return null;
    }

    /**
     * 获取单元格的读序
     */
    public int getTableDirection() {
        return 0;
    }

    /**
     * 获取 Tables 集合
     */
    public Tables getTables() {
        return this.tables;
    }

    /**
     * 获取表格顶端单元格的内边距
     */
    public float getTopPadding() {
        return this.mTable.getAttributes().getTopPadding();
    }

    /**
     * 返回一个值，该值指出所有列是否等宽
     */
    public boolean isUniform() {
        return true;
    }

    /**
     * 设置是否允许自动调整该表格的大小
     */
    public void setAllowAutoFit(boolean value) {
        // The setters share one pattern: fetch the attributes, change one value, then call apply
        // on the same object.
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setAllowAutoFit(value);
        attributes.apply();
    }

    /**
     * 设置是否允许行跨页断行
     */
    public void setAllowPageBreaks(boolean value) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setAllowPageBreaks(value);
        attributes.apply();
    }

    /**
     * 设置是否将特殊格式加到第一列
     */
    public void setApplyStyleFirstColumn(boolean value) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setApplyStyleFirstColumn(value);
        attributes.apply();
    }

    /**
     * 设置是否将特殊格式加到标题行
     */
    public void setApplyStyleHeadingRows(boolean value) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setApplyStyleHeadingRows(value);
        attributes.apply();
    }

    /**
     * 设置是否将特殊格式加到最后一列
     */
    public void setApplyStyleLastColumn(boolean value) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setApplyStyleLastColumn(value);
        attributes.apply();
    }

    /**
     * 设置是否将特殊格式加到最后一行
     */
    public void setApplyStyleLastRow(boolean value) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setApplyStyleLastRow(value);
        attributes.apply();
    }

    /**
     * 设置表格的边框对象的集合
     */
    public void setBorders(Borders borderAttribute) {
        checkIsNull();
        // A null argument throws MacroRunException instead of clearing the borders.
        if (borderAttribute == null)
            throw new MacroRunException("参数不能为空: borderAttribute");

        TableAttributes attributes = this.mTable.getAttributes();
        // The border attribute is changed in place: it is marked applied, its line style is reset
        // when it is 0, and it is given apply range 3 before it is stored.
        BorderAttribute border = borderAttribute.getMBorderAttribute();
        border.setApplied(true);
        if (border.getLineStyle() == 0)
            border.resetLineStyle();
        border.setApplyRange(3);
        attributes.setBorderAttribute(border);
        // Unlike the other setters, this one writes back through setAttributes rather than apply.
        this.mTable.setAttributes(attributes);
    }

    /**
     * 设置表格底端单元格的内边距
     */
    public void setBottomPadding(float bottomPadding) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setBottomPadding(bottomPadding);
        attributes.apply();
    }

    /**
     * 或设置与表格邻接，相一致的标记
     */
    public void setID(String iD) {
    }

    /**
     * 设置表格的左边距
     */
    public void setLeftPadding(float leftPadding) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setLeftPadding(leftPadding);
        attributes.apply();
    }

    /**
     * 设置表格的首选宽度
     */
    public void setPreferredWidth(float preferredWidth) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setPreferredWidth(preferredWidth);
        attributes.apply();
    }

    /**
     * 设置首选宽度类型
     */
    public void setPreferredWidthType(int preferredWidthType) {
        TableAttributes attributes = this.mTable.getAttributes();
        // Any value other than 2 turns on a fixed width.
        attributes.setPreferredWidthFixed(preferredWidthType != 2);
        attributes.apply();
    }

    /**
     * 设置表格右端单元格的内边距
     */
    public void setRightPadding(float rightPadding) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setRightPadding(rightPadding);
        attributes.apply();
    }

    /**
     * 设置单元格间的间距
     */
    public void setSpacing(float spacing) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setSpacing(spacing);
        attributes.apply();
    }

    /**
     * 设置表的样式
     */
    public void setStyle(Object style) {
    }

    /**
     * 设置表的方向
     */
    public void setTableDirection(int tableDirection) {
    }

    /**
     * 设置表格顶端单元格的内边距
     */
    public void setTopPadding(float topPadding) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setTopPadding(topPadding);
        attributes.apply();
    }

    /**
     * 设置自动调整表格的大小
     *
     * @param action 列宽设置方式
     */
    public void autoFitBehavior(int action) {
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.setAutoFitBehavior(action);
        attributes.apply();
    }

    /**
     * 将内置格式应用于表格
     *
     * @param formatId      内置格式
     * @param applyFont     应用字体
     * @param applyColor    应用颜色
     * @param applyBorders  应用边框格式
     * @param applyShading  应用底纹
     * @param applyHeading  应用标题行
     * @param applyLastRow  应用末行
     * @param applyFirstCol 应用第一列
     * @param applyLastCol  应用最后一列
     * @param autoFit       自动重定义表格
     */
    public void autoFormat(int formatId, boolean applyFont,
                           boolean applyColor, boolean applyBorders, boolean applyShading,
                           boolean applyHeading, boolean applyLastRow, boolean applyFirstCol,
                           boolean applyLastCol, boolean autoFit) {
        // Bracketed by start and end, so the whole format change is recorded as one undo edit.
        this.start();
        TableAttributes attributes = this.mTable.getAttributes();
        attributes.autoFormat(formatId, applyFont, applyColor, applyBorders, applyShading
                , applyHeading, applyLastRow, applyFirstCol
                , applyLastCol, autoFit);
        attributes.apply();
        this.end();
    }

    /**
     * 返回表格指定的单元格
     */
    public Cell cell(int row, int column) {
        checkIsNull();
        // row and column are 1-based, and values out of range throw MacroRunException.
        row = checkRow(row, this.getRowCount());
        column = checkColumn(column, this.getColCount());
        TableCell tableCell = this.mTable.getCell(row, column);
        // Covered cells return null. A merged cell is replaced by its merge owner, so asking for
        // any part of a merged block yields a Cell at the owner's row and column.
        if (null == tableCell || tableCell.isCovered()) {
            return null;
        }
        if (tableCell.isMerged())
            tableCell = tableCell.getMergeOwner();
        int row0 = tableCell.getRow().getIndex();
        int column0 = tableCell.getColumnIndex();
        CellRange cellRange = new CellRange(this.mTable, this.mTable.getData(), row0, column0, row0, column0);
        return new Cell(this.getApplication(), this, cellRange, this);
    }

    /**
     * 将 Table 对象转换为文本
     * @param separator 文本中行和列的分隔符：段落标记0
     *                                          逗号2
     *                                          其他为制表符
     * @param nestedTables 是否嵌套表
     */
    public Range ConvertToText(int separator, boolean nestedTables) {
        // Separator 0 selects a newline, 2 a comma, and any other value a tab.
        int separatorChar;
        switch (separator) {
            case 0:
                // 换行符
                separatorChar = 10;
                break;
            case 2:
                // 逗号
                separatorChar = 44;
                break;
            default:
                // 制表符
                separatorChar = 9;
                break;
        }
        this.start();

        // The manager returns the start and end offsets of the produced text, and these are
        // applied to the table's range object, which the returned Range then wraps.
        long[] r = this.mTables.convertToText(mTable.getStartOffset(),
                (char) separatorChar, nestedTables);
        TextRange textRange = this.mTable.getRange();
        textRange.setStart(r[0]);
        textRange.setEnd(r[1]);
        this.end();
        return new Range(getApplication(), this, textRange);
    }

    /**
     * 删除表格
     */
    public void delete() {
        // Deletion is by table name, so it removes whichever table the manager holds under that
        // name.
        this.mTables.deleteTable(this.mTable.getName());
    }

    /**
     * 选定该表
     */
    public void select() {
        this.mTable.select();
    }

    /**
     * 对表格进行排序
     */
    public void sort(boolean excludeHeader, Object fieldName, int sortField, int sortFieldType, Object sortOrder,
                     int fieldName2, int sortField2, Object sortFieldType2, int sortOrder2, int fieldName3,
                     boolean sortField3, boolean sortFieldType3, boolean sortOrder3, boolean fieldName4,
                     boolean sortField4, boolean sortFieldType4, int sortOrder4) {
    }

    /**
     * 选中表中指定位置的字符或单元格，递增排列(从小到大)
     */
    public void sortAscending() {
        // false asks the model for ascending order and true for descending order, as
        // sortDescending shows.
        this.mTable.sort(false);
    }

    /**
     * 选中表中指定位置的字符或单元格，递减排列(从大到小)
     */
    public void sortDescending() {
        this.mTable.sort(true);
    }

    /**
     * 拆分表格
     */
    public Table split(Object beforeRow) {
        return null;
    }

    /**
     * 更新自动套用格式表
     */
    public void updateAutoFormat() {
    }

    private void checkIsNull() {
        if (null == this.mTable) {
            throw new NullPointerException();
        }
    }

    /**
     * Pre-decrements to 0-based: row 1 of a 3-row table gives 0, while row 4 throws with a message
     * showing the 1-based value 4.
     */
    private int checkRow(int row, int r) {
        if (--row<0 || row>=r)
            throw new MacroRunException("给定的区域地址错误或越界: "+(row+1));
        return row;
    }

    /**
     * Same conversion and bounds rule as checkRow, applied to the column count.
     */
    private int checkColumn(int column, int c) {
        if (--column<0 || column>=c)
            throw new MacroRunException("给定的区域地址错误或越界: "+(column+1));
        return column;
    }

    public TableModel getMTable() {
        return mTable;
    }

    public int getRowCount() {
        return this.mTable.getRowCount();
    }

    public int getColCount() {
        return this.mTable.getColumnCount();
    }

    /**
     * 开始记录
     */
    private void start() {
        // Must be paired with end, which alone closes the edit bracket opened here.
        this.word.getUndoManager().beginEdit(this.word, 1023);
        this.word.prepareEdit();
    }

    /**
     * 结束并提交
     */
    private void end() {
        this.word.getUndoManager().endEdit(this.word, 15);
    }
}
