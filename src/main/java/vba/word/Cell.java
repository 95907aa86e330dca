package vba.word;

import core.word.model.CellRange;

import engine.text.attribute.BorderAttribute;
import engine.text.model.TableAttributes;
import engine.text.model.TableModel;
import engine.text.model.TextDocument;
import engine.text.model.TextRange;

import vba.office.OfficeBaseImpl;

/**
 * {@vba.class} {@vba.full.name} vba.word.Cell
 * 
 */
public class Cell extends OfficeBaseImpl {	
	
	/**
	 * Every member reads the four bounds from this range. getRowIndex and getColumnIndex treat
	 * getStartRow() as the 0-based row and getStartColumn() as the 0-based column.
	 */
	private CellRange mcellrange = null;
	private TableModel mTable = null;
	private Table table = null;

	public Cell(Object app,Object parent, CellRange crange, Table table) {
		super(app, parent);
		this.mcellrange = crange;
		// The table model is taken from the cell range once, here. A null crange already fails on
		// this line, before checkIsNull could ever see it.
		this.mTable = crange.getTable();
		this.table = table;
	}

	public CellRange getCellRange(){
		return mcellrange;
	}
	
	public void autoSum(){
		
		
	}
	
	public Borders getBorders(){
		
		// Rows come from getStartRow() and getEndRow() and columns from getStartColumn() and getEndColumn(). The model lookup takes them in
		// the order (idx1, idy1, idx2, idy2).
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
   
		// When the model gives no border attribute, getBorders returns null rather than an empty
		// collection.
		BorderAttribute aBorderAttribute = mTable.getCellAttributes(idx1, idy1, idx2, idy2).getBorderAttribute();

		if (aBorderAttribute != null){
			return new Borders((Application)getApplication(), this, aBorderAttribute);
		}
		
		return null;
	}

	/**
	 * {@vba.property} {@vba.property.name} BottomPadding
	 * {@vba.property.full.name} vba.word.Cell.BottomPadding
	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 返回或设置单元格中文本与下边框之间的距离 (磅)。
	 */
	public void setBottomPadding(float rhs) {
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		attributes.setCellBottomPadding(rhs, idx1, idy1, idx2, idy2);
		// Called on the same model instance after the write. Every setter in this class keeps this
		// order.
		attributes.apply();

	}


	public float getBottomPadding() {
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).getCellBottomPadding(idx1, idy1, idx2, idy2);
	}
	
	/**
	 * {@vba.property} {@vba.property.name} Column
	 * {@vba.property.full.name} vba.word.Cell.Column
 	 * {@vba.property.datatype} Column
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回一个代表单元格所在列的 Column 对象。
	 */
	public Column getColumn() {
		this.checkIsNull();
		TableModel aTableModel = mcellrange.getTable();
		int idy1 = mcellrange.getStartColumn();
		// Used as the last row bound, not a column. With idy1 = 2 and a model value of 5, the
		// range covers rows 0 to 4 of column 2.
		int idy2 = aTableModel.getRowCount(idy1)-1;
		CellRange aColRange = new CellRange(aTableModel, aTableModel.getData(), 0, idy1, idy2, idy1);
		return new Column(this.getApplication(), this, aColRange, this.table);
	}

	/**
	 * {@vba.property} {@vba.property.name} ColumnIndex
	 * {@vba.property.full.name} vba.word.Cell.ColumnIndex
 	 * {@vba.property.datatype} Long
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回 Cell 对象所在列的索引号，表中最左边的列为第一列，从 1 开始计数。
	 */
	public int getColumnIndex() {
		this.checkIsNull();
		int idy1 = mcellrange.getStartColumn();
		// Bounds are 0-based and VBA indexes 1-based, so getStartColumn() = 0 gives ColumnIndex 1.
		return idy1 + 1;
	}


	/**
	 * {@vba.method} {@vba.method.name} Delete
	 * {@vba.method.full.name} vba.word.Cell.Delete
 	 * {@vba.method.return.datatype} 无返回值
	 * {@vba.method.return.name} 无
	 * {@vba.method.return.desc} 无
	 * {@vba.method.desc} 删除被选定的表格、行或列。
	 * {@vba.param.name} ShiftCells
	 * {@vba.param.datatype} WdDeleteCellsOrAutoFormatOrHeadingRowType
	 * 可使用 WdDeleteCellsOrAutoFormatOrHeadingRowType 枚举中的常量。
	 * {@vba.param.desc} 可使用的常量如下：
	 *                   含义
	 *                   wdCellsAutoFormatInTable      删除表中的所有行，并应用自动套用格式。
	 *                   wdCellsDeleteEntireColumn     删除列。
	 *                   wdCellsDeleteEntireRow        删除行。
	 *                   wdCellsDeleteShiftLeft        删除单元格同时移动其他单元格使其向左。
	 *                   wdCellsDeleteShiftTopRow      删除表顶部的首行，而不是最后一行。
	 *                   wdCellsDeleteShiftUp          删除单元格同时移动其他单元格使其向上。
	 *                                                 省略此参数将删除单元格、行或列。
 	 * {@range.example}
	 * If ActiveDocument.Tables(1).Rows.Count > 1 Then
	 *    With ActiveDocument.Tables(1)
	 *       .Rows.AllowBreakAcrossPages = True
	 *       .Rows(2).Select
	 *       Selection.Cells.Delete ShiftCells:=wdCellsShiftUp
	 *    End With
	 * End If
	 */
	public void delete(int shiftCells){
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
	    // The shift constant and the four bounds are passed through without validation.
	    mTable.deleteCells(shiftCells,idx1,idy1,idx2,idy2);	
	 }


	/**
	 * {@vba.property} {@vba.property.name} FitText
	 * {@vba.property.full.name} vba.word.Cell.FitText
 	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 使 Cell 对象或对应于 Column、Row 或 Table 对象的所有单元格的宽度足以容纳该行中较长的行。
	 */
	public void setFitText(boolean rhs){
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		attributes.setFitText(rhs,idx1,idy1,idx2,idy2);
		attributes.apply();

	}
	
	public boolean isFitText(){
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).isFitText(idx1, idy1, idx2, idy2);

	}
	
	public void formula(String formula, String numberFormat){
		
		
	}
	
	public void setHeight(float height){
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		// Height is applied to row idx1 only, the first row of the range.
		attributes.setRowHeight(height, idx1);
		attributes.apply();

	}
	
	public float getHeight(){
		
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).getRowHeight(idx1);
	}
	
	public void setHeightRule(int v){
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		// Only rule 2 is stored as true. Every other value, including 0, is stored as false and
		// reads back as 1.
		attributes.setExactHeight(v==2);
		attributes.apply();
	}
	
	public int getHeightRule(){
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).isExactHeight() ?
				2 : 1;
	}
	
	public void setID(String ID){
		
		

	}
	
	public String getID(){
		
		return "";

	}
	
	public void setLeftPadding(float padding){
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		attributes.setCellLeftPadding(padding, idx1, idy1, idx2, idy2);
		attributes.apply();

	}
	
	public float getLeftPadding(){
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).getCellLeftPadding(idx1, idy1, idx2, idy2);
	}
	
	public void merge(Cell mergeTo){

		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		CellRange amcrange = mergeTo.mcellrange;
		int idxx1 = amcrange.getStartRow();
		int idxx2 = amcrange.getEndRow();
		int idyy1 = amcrange.getStartColumn();
		int idyy2 = amcrange.getEndColumn();
		
		// Merges the bounding rectangle of both cells, whichever is passed as the target. This
		// cell at row 1, column 2 and the target at row 3, column 0 merge rows 1 to 3 and columns
		// 0 to 2.
		int r_idx1 = Math.min(idx1, idxx1);
		int c_idy1 = Math.min(idy1, idyy1);
		int r_idx2 = Math.max(idx2, idxx2);
		int c_idy2 = Math.max(idy2, idyy2);
		mTable.mergeCells(r_idx1,c_idy1,r_idx2,c_idy2);
		
	}
	
	public int getNestingLevel(){
		
		return 1;
		
	}
	
	public Cell getNext(){

		return null;
	}
	
	public void setPreferredWidth(float width){

		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		attributes.setCellWidth(width,idx1,idy1,idx2,idy2);
		attributes.apply();

		
	}
	
	public float getPreferredWidth(){
		
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).getCellWidth(idx1,idy1,idx2,idy2);
		
		
	}
	
	public void setPreferredWidthType(int type){

		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		
		// Only type 3 is stored as true. getPreferredWidthType reads back 3 or 2, so any other
		// input reads back as 2.
		attributes.setWidthInPoints(type==3);
		attributes.apply();

		
	}
	
	public float getPreferredWidthType(){

		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).isWidthInPoints() ?
				3:2;
	}
	
	public Cell getPrevious(){

		return null;
	}
	
	public Range getRange(){
		
		this.checkIsNull();

		TableModel aTableModel = mcellrange.getTable();
		
		int idx1 = mcellrange.getStartRow();
		int idy1 = mcellrange.getStartColumn();
		
		// The returned range covers only the cell at row idx1 and column idy1, even when this
		// cell's range spans more cells.
		long start = aTableModel.getCellStart(idx1,idy1);
		long end = aTableModel.getCellEnd(idx1,idy1);
		TextDocument doc = mTable.getRange().getDocument();
		TextRange wsTextRange = doc.getContent().getRange(start, end);
        // The returned Range is owned by the Document wrapper this lookup yields, not by the cell.
        Document document = ((Application)this.getApplication()).getDocuments().getDocument(doc.getElementTree().getBinding().getDocument(), doc);
        return new Range(this.getApplication(), document,wsTextRange);
	}
	
	private void checkIsNull(){
		// Members that call this fail with a NullPointerException at entry instead of partway
		// through.
		if(this.mcellrange == null) {
			throw new NullPointerException();
		}
	}
	
	public Row getRow(){
		
		checkIsNull();
		
		TableModel aTableModel = mcellrange.getTable();
		
		Table mTable = null;
		Object parent = this.getParent();
		// A Table parent is used as the row's owner directly. A Document parent looks the table up
		// by the value getIndex() gives on the model, and any other parent returns null.
		if (parent instanceof Table){
			mTable = (Table)parent;
		}else if (parent instanceof Document){
			mTable = ((Document)parent).getTables().item(aTableModel.getIndex());
		} else {
			return null;
 		}
		int row = mcellrange.getStartRow();
		int colNum=aTableModel.getLastColumnIndex(row);
		// Covers the whole row, from column 0 up to the index getLastColumnIndex(row) gives on the model.
		CellRange aRowRange = new CellRange(aTableModel,aTableModel.getData(),row,0,row,colNum);
		return new Row(this.getApplication(), mTable, aRowRange,this.mTable,this.table);
	}
	
	public int getRowIndex(){
		
		checkIsNull();

		int idx1 = mcellrange.getStartRow();
		
		// Same 0-based to 1-based shift as getColumnIndex, so getStartRow() = 2 gives RowIndex 3.
		return idx1+1;
	}
	
	/**
	 * {@vba.method} {@vba.method.name} Select
	 * {@vba.method.full.name} vba.word.Cell.Select
 	 * {@vba.method.return.datatype} 无返回值
	 * {@vba.method.return.name} 无
	 * {@vba.method.return.desc} 无
	 * {@vba.method.desc} 选择 Cell 对象。
	 * {@vba.param.name} 无
	 * {@vba.param.datatype} 无
	 * {@vba.param.desc} 无
 	 * {@range.example}
	 * ActiveDocument.Tables(1).Rows(2).Cells(1).Rows.Select
	 */
	public void select(){
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		
		mTable.select(idx1,idy1,idx2,idy2);	
	}
	
	/**
	 * {@vba.method} {@vba.method.name} SetHeight
	 * {@vba.method.full.name} vba.word.Cell.SetHeight
 	 * {@vba.method.return.datatype} 无返回值
	 * {@vba.method.return.name} 无
	 * {@vba.method.return.desc} 无
	 * {@vba.method.desc} 设置 Cell 对象的高度。
	 * {@vba.param.name} RowHeight
	 * {@vba.param.datatype} 必选  Single - 指定的行高（磅）。
	 * {@vba.param.desc} 无
	 * {@vba.param.name} HeightRule
	 * {@vba.param.datatype} 可选  WdRowHeightRule - 可以是下列常数之一。
	 * {@vba.param.desc} WdRowHeightRule - 可以是下列常数之一：
	    WdRowHeightRule.wdRowHeightAtLeast 表格行的最小高度。
	    Word 可以增加行高，以容纳更大的字符或图形。
	    WdRowHeightRule.wdRowHeightAuto    自动调节到容纳字符或图形所必需的大小。
	    WdRowHeightRule.wdRowHeightExactly 行高是确定的，Word 不能修改。
	                                       如果行太小无法容纳文本或图形，则图形会被剪裁。   
     * {@range.example}
	 * ActiveDocument.Tables(1).Cell(1).SetHeight RowHeight:=InchesToPoint(0.5),HeightRule:=wdCellHeightExactly
	 */
	public void setHeight(float height,int rule){
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		// The rule is written before the height, and a single apply call follows both writes.
		attributes.setExactHeight(rule==2);	
		attributes.setRowHeight(height,idx1);
		attributes.apply();
	}
	
	/**
	 * {@vba.method} {@vba.method.name} SetWidth
	 * {@vba.method.full.name} vba.word.Cell.SetWidth
 	 * {@vba.method.return.datatype} 无返回值
	 * {@vba.method.return.name} 无
	 * {@vba.method.return.desc} 无
	 * {@vba.method.desc} 将指定单元格的宽度设置为指定的值，并设置指定的宽度单位。
	 * {@vba.param.name} ColumnWidth
	 * {@vba.param.datatype} 必选  Single - 列的宽度（磅）。
	 * {@vba.param.desc} 无
	 * {@vba.param.name} RulerStyle
	 * {@vba.param.datatype} 必选  WdRulerStyle - 可以是下列常数之一。
	    WdRulerStyle.wdAdjustNone      调节表单元格的大小。网格线到左边距、右边距或分页符隐藏。
	    WdRulerStyle.wdAdjustProportional 按比例调节表单元格的大小。
	    WdRulerStyle.wdAdjustSameWidth 调节表单元格的大小，使所有列宽相同。    
     * {@range.example}
	 * ActiveDocument.Tables(1).Cell(1).SetWidth ColumnWidth:=InchesToPoints(InputBox("Enter cell width in inches")),RulerStyle:=wdAdjustProportional
	 */
	public void setWidth(float width,int rule){
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		// The rule flag is written before the width, and only rule 2 is stored as true.
		attributes.setFixedWidth(rule==2, idx1, idy1, idx2, idy2);
		attributes.setCellWidth(width, idx1,idy1,idx2,idy2);
		attributes.apply();
	}
	
	public Shading getShading(){
		  
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		return new Shading(this.getApplication(), this,mTable.getCellAttributes(idx1,idy1,idx2,idy2).getShading());
	}
	
	/**
	 * {@vba.method} {@vba.method.name} Split
	 * {@vba.method.full.name} vba.word.Cell.Split
 	 * {@vba.method.return.datatype} 无返回值
	 * {@vba.method.return.name} 无
	 * {@vba.method.return.desc} 无
	 * {@vba.method.desc} 将指定单元格区域的单元格分割成指定的行数和列数，所有单元格都将被分割，并且最终单元格的高度相同（与单元格高度最大的单元格相同）。第一个方法拆分选定的行。
	 * {@vba.param.name} NumRows
	 * {@vba.param.datatype} 可选  Long - 指定的 Row 对象或单元格将被分割成的行数。
	 * {@vba.param.desc} 无
	 * {@vba.param.name} NumColumns
	 * {@vba.param.datatype} 可选  Long - 指定的 Column 对象或单元格将被分割成的列数。
	 * {@vba.param.desc} 无
	 */

    public void split(int rows,int cols){
    	
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		
		// The first argument is always false here, and rows and cols are passed through without
		// checks.
		mTable.splitCells(false, rows, cols, idx1, idy1, idx2, idy2);

    }
    
    public Tables getTables(){
    	// A cell built without a Table has no table collection to hand out, so this returns null.
    	if (this.table != null)
    		return this.table.getTables();

    	return null;
    }

	/**
	 * {@vba.property} {@vba.property.name} VerticalAlignment
	 * {@vba.property.full.name} vba.word.Cell.VerticalAlignment
 	 * {@vba.property.datatype} WdCellVerticalAlignment
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 设置 Cell 对象中文本的垂直对齐方式。
	 */
	public void setVerticalAlignment(int rhs) {
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		attributes.setVerticalAlignment(rhs, idx1, idy1, idx2, idy2);
		attributes.apply();

		
	}

	/**
	 * {@vba.property} {@vba.property.name} VerticalAlignment
	 * {@vba.property.full.name} vba.word.Cell.VerticalAlignment
 	 * {@vba.property.datatype} WdCellVerticalAlignment
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 设置 Cell 对象中文本的垂直对齐方式。。
	 */
	public float getVerticalAlignment() {
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).getVerticalAlignment(idx1, idy1, idx2, idy2);

	}
	
	/**
	 * {@vba.property} {@vba.property.name} RightPadding
	 * {@vba.property.full.name} vba.word.Cell.RightPadding
 	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 返回或设置单元格中文本与右边框之间的距离（磅）。
	 */
	public void setRightPadding(float rhs) {
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		attributes.setCellRightPadding(rhs, idx1, idy1, idx2, idy2);
		attributes.apply();

	}

	/**
	 * {@vba.property} {@vba.property.name} RightPadding
	 * {@vba.property.full.name} vba.word.Cell.RightPadding
 	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回或设置单元格中文本与右边框之间的距离（磅）。
	 */
	public float getRightPadding() {
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).getRightPadding();

	}
	
	/**
	 * {@vba.property} {@vba.property.name} TopPadding
	 * {@vba.property.full.name} vba.word.Cell.TopPadding
 	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 返回或设置单元格中文本与上边框之间的距离（磅）。
	 */
	public void setTopPadding(float rhs) {
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		attributes.setCellTopPadding(rhs, idx1, idy1, idx2, idy2);
		attributes.apply();

	}

	/**
	 * {@vba.property} {@vba.property.name} TopPadding
	 * {@vba.property.full.name} vba.word.Cell.TopPadding
 	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回或设置单元格中文本与上边框之间的距离（磅）。
	 */
	public float getTopPadding() {
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).getTopPadding();

	}
	
	
	/**
	 * {@vba.property} {@vba.property.name} Width
	 * {@vba.property.full.name} vba.word.Cell.Width
 	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 为 WdPreferredWidthType 指定或返回首选单元格宽度
	 */
	public void setWidth(float rhs) {
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		// Writes the same value as setPreferredWidth, so getWidth and getPreferredWidth always
		// read back the same number.
		attributes.setCellWidth(rhs,idx1,idy1,idx2,idy2);
		attributes.apply();

	}

	/**
	 * {@vba.property} {@vba.property.name} Width
	 * {@vba.property.full.name} vba.word.Cell.Width
 	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 为 WdPreferredWidthType 指定或返回首选单元格宽度
	 */
	public float getWidth() {
		
		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).getCellWidth(idx1,idy1,idx2,idy2);

	}
	
	public void setWordWrap(boolean rhs) {
		

		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		
		TableAttributes attributes = mTable.getCellAttributes(idx1, idy1, idx2, idy2);
		attributes.setWordWrap(rhs, idx1, idy1, idx2, idy2);
		attributes.apply();
	}
	
	public boolean isWordWrap() {
		

		int idx1 = mcellrange.getStartRow();
		int idx2 = mcellrange.getEndRow();
		int idy1 = mcellrange.getStartColumn();
		int idy2 = mcellrange.getEndColumn();
		
		return mTable.getCellAttributes(idx1, idy1, idx2, idy2).isWordWrap(idx1, idy1, idx2, idy2);

	}
}
