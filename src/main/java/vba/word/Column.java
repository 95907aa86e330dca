/*
 * Represents one table column for macro code, held as a CellRange whose start column identifies
 * it. Width and width-type settings use the table-wide attributes from getAttributes, keyed by
 * that start column. Borders, shading, delete and select use the whole range. getNext and
 * getPrevious build neighbouring Column objects over the same rows and return null at the table's
 * edges. Cells() hands the same range to a Cells collection.
 */
package vba.word;

import engine.text.attribute.BorderAttribute;
import core.word.model.CellRange;
import engine.text.model.TableAttributes;
import engine.text.model.TableModel;

import vba.office.OfficeBaseImpl;

public class Column extends OfficeBaseImpl {

	private CellRange mcellrange;
	/**
	 * Parent and application as passed to the constructor, kept here so that Cells() can forward
	 * them.
	 */
	private Object parent;
	private Object app;
	private TableModel mTable;
	private Table table;
	
	public Column (Object app, Object parent, CellRange cellRange, Table table){
		super(app, parent);
		mcellrange = cellRange;
		this.parent = parent;
		this.app = app;
		mTable = mcellrange.getTable();   
		this.table = table;
	}

	/**
	 * Returns the range object itself, which Columns.add reads to find where to insert.
	 */
	public CellRange getColumnRange() {
		return this.mcellrange;
	}

	public void autoFit(){
		
	}
	/*
	 获取Column的Borders 对象
	 */
	public Borders getBorders(){

		int row = mcellrange.getStartRow();
		int row1 = mcellrange.getEndRow();
		int col = mcellrange.getStartColumn();
		int col1 = mcellrange.getEndColumn();

        // Null is returned when the column's cells carry no BorderAttribute.
        BorderAttribute border = mTable.getCellAttributes(row, col, row1, col1).getBorderAttribute();
        if(border != null)
            return new Borders((Application)getApplication(), this, border);
        return null;
    }
	/*
	 获取Column的cells对象
	 */
	 public Cells Cells(){	
        // The Cells collection gets this column's own parent, not the column, so its
        // getParentOfCell climbs from that parent.
        return new Cells(app, parent, mcellrange, table);
    }
	
	public void delete(){
		int row = mcellrange.getStartRow();
		int row1 = mcellrange.getEndRow();
		int col = mcellrange.getStartColumn();
		int col1 = mcellrange.getEndColumn();
		mTable.deleteColumns(row, col, row1, col1);
	}

	public int getIndex() {
		// This is the 0-based start column as stored in the range, the same value that isFirst
		// compares with 0.
		return mcellrange.getStartColumn();
	}
	
	/*
	 判定是否为首列
	 */
	public boolean isFirst(){
		if(mcellrange.getStartColumn() == 0){
			return true;
		}
		return false;
	}

	/*
	 判定是否为尾列
	 */
	public boolean isLast(){
		// Compares the end column with the table's last index; for a 5-column table, an end column
		// of 4 is last.
		int columnCount = mTable.getColumnCount();
		if(mcellrange.getEndColumn() == columnCount - 1){
			return true;
		}else{
			return false;
		}
	}

	/*获取当前Column的嵌套层数*/
	public int getNestingLevel(){
		return 1;
	}
	
	/*获取当前column的下一列*/
	public Column getNext() {
		// Returns null when the end column is the table's last. Otherwise the next column spans
		// the same rows: with an end column of 2 in a 5-column table, the result covers column 3.
		int row = mcellrange.getStartRow();
		int row1 = mcellrange.getEndRow();
		int col1 = mcellrange.getEndColumn();
		
		if (col1 == mTable.getColumnCount() - 1) {
			return null;
		}
		CellRange range = new CellRange(mTable, mTable.getData(), row, col1 + 1, row1, col1 + 1);
		return new Column (getApplication(), getParent(), range, table);
	}

	/**
	 * col 的 width 
	 */
	public void setPreferredWidth(float width) {
		// Only the start column's width changes, through the table-wide attributes rather than
		// per-cell ones.
		int col = mcellrange.getStartColumn();
		TableAttributes attributes = mTable.getAttributes();
		attributes.setColumnWidth(width, col);
		attributes.apply();		
	}
	
	/*获取当前column的宽度*/
	public float getPreferredWidth(){
		int col = mcellrange.getStartColumn();
		return mTable.getAttributes().getColumnWidth(col);
	}
	
	/*
	 Column 对象的 PreferredWidthType 
	 */
	public void setPreferredWidthType(int type){
		int col = mcellrange.getStartColumn();
		TableAttributes attributes = mTable.getAttributes();
		// A type of 3 marks the start column's width as points, and any other value clears it. The
		// getter maps the flag back to 3 or 2.
		attributes.setColumnWidthInPoints(type == 3, col);
		attributes.apply();
	}

	/*
	 当前 column Width Type*/
	public float getPreferredWidthType(){
		int col = mcellrange.getStartColumn();
		return mTable.getAttributes().isColumnWidthInPoints(col) ? 3 : 2;
	}
	
	/*获取当前column的上一列*/
	public Column getPrevious(){
		int row = mcellrange.getStartRow();
		int row1 = mcellrange.getEndRow();
		int col = mcellrange.getStartColumn();
		// Column 0 has no predecessor, so null is returned.
		if(col == 0){
			return null;
		}
		CellRange range = new CellRange(mTable, mTable.getData(), row, col - 1, row1, col - 1);
		return new Column(getApplication(), getParent(), range, table);
	}

	public void select(){
		int row = mcellrange.getStartRow();
		int row1 = mcellrange.getEndRow();
		int col = mcellrange.getStartColumn();
		int col1 = mcellrange.getEndColumn();
		mTable.select(row, col, row1, col1);
	}

	/*为当前column设置宽度和类型*/
	public void setWidth(float width, int type) {
		// Width and the points flag are set on one attributes object and committed by a single
		// apply().
		int col = mcellrange.getStartColumn();
		TableAttributes attributes = mTable.getAttributes();
		attributes.setColumnWidth(width, col);
		attributes.setColumnWidthInPoints(type == 3, col);
		attributes.apply();
	}
	
	/*
	 获取Column的Shading 对象
	 */
	public Shading getShading(){
		int row = mcellrange.getStartRow();
        int row1 = mcellrange.getEndRow();
        int col = mcellrange.getStartColumn();
        int col1 = mcellrange.getEndColumn();

        return new Shading(getApplication(), this, mTable.getCellAttributes(row, col, row1, col1).getShading());
    }
	/*
	 对Column对应的表格进行排序的操作，该方法尚未实现
	 */
	public void sort(boolean header, int key, int key2, boolean c, boolean bb,  
			boolean order, boolean type, boolean special, boolean you_excluding_header, int case_insensitive){
		
	}

	/**
	 * Same effect as setPreferredWidth; getWidth likewise reads what getPreferredWidth reads.
	 */
	public void setWidth(float width) {
		int col = mcellrange.getStartColumn();
		TableAttributes attributes = mTable.getAttributes();
		attributes.setColumnWidth(width, col);
		attributes.apply();
	}

	public float getWidth() {
		int col = mcellrange.getStartColumn();
		return mTable.getAttributes().getColumnWidth(col);
	}
}
