/*
 * Exposes a rectangular block of a TableModel (rows and columns taken from a CellRange) as a
 * VBA-style table Row. Each method reads the four block bounds from mcellRange afresh and passes
 * them to mTable. Getters for alignment, page breaking, heading format, height and height rule
 * read the table-wide getAttributes(), while borders, left indent, shading and column spacing are
 * read for the block. Navigation builds a new one-row Row with the same column span, and getRange
 * turns the block's cell offsets into a Range of the owning Table's Document.
 */
package vba.word;

import core.word.model.CellRange;

import engine.text.attribute.BorderAttribute;
import engine.text.model.TableAttributes;
import engine.text.model.TableModel;
import engine.text.model.TextRange;

import vba.office.OfficeBaseImpl;

/**
 * View of a block of table cells: rows sRow..eRow and columns sCol..eCol of mTable. Each setter
 * fetches an attribute object for that block with getCellAttributes, changes it, then calls apply on that same object
 * as its last step.
 */
public class Row extends OfficeBaseImpl{

	/**
	 * The owning Table, used for its row count, its Document parent in getRange, and text
	 * conversion.
	 */
	private Table table;
	private TableModel mTable;
	/**
	 * Holds the block bounds every method uses. Only getCells and getRange check it for null
	 * first; every other method dereferences it directly and so throws NullPointerException if it
	 * is null.
	 */
	private CellRange mcellRange;
	
	public Row(Object app,Object parent,CellRange mcellRange,TableModel mTable,Table table) {
		super(app,parent);
		this.mcellRange=mcellRange;
		this.table = table;
		this.mTable = mTable;
	}
	
	public CellRange getRowRange(){
		return this.mcellRange;
	}
	
	/**
	 * Reads through mTable.getAttributes() with no row argument, so the result does not depend on this row's
	 * range, unlike the setter.
	 */
	public int getAlignment() {
		return mTable.getAttributes().getRowAlignment();
	}
	public void setAlignment(int alignment) {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		// Row alignment is set once on the block's attributes, with no per-row index, unlike the
		// looped setters below.
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		attributes.setRowAlignment(alignment);
		attributes.apply();
	}
	public boolean getAllowBreakAcrossPages() {
		return mTable.getAttributes().isAllowBreakAcrossPages();
	}
	public void setAllowBreakAcrossPages(boolean allowBreakAcrossPages) {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		// The row index runs inclusively from sRow to eRow, so a block of rows 2..4 gets three
		// calls. The single apply afterwards commits them together.
		for(int i=sRow;i<=eRow;i++)
			attributes.setAllowBreakAcrossPages(allowBreakAcrossPages,i);
		attributes.apply();
	}
	public Borders getBorders() {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		// Returns null when the block has no border attribute; otherwise a new Borders parented to
		// this Row is built on each call.
		BorderAttribute mborder = mTable.getCellAttributes(sRow,sCol,eRow,eCol).getBorderAttribute();
		if(mborder!=null)
			return new Borders((Application)this.getApplication(),this,mborder);
		else
			return null;
	}
	
	public void setBorders(Borders borders){
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		// A null borders argument throws NullPointerException here. Unlike Paragraphs.setBorders,
		// the attribute is passed on without line-style or apply-range adjustments.
		BorderAttribute mborder = borders.getMBorderAttribute();
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		attributes.setBorderAttribute(mborder);
		attributes.apply();
	}
	
	/**
	 * The Cells view shares this row's CellRange and Table, so it covers the same block.
	 */
	public Cells getCells() {
		checkIsNull();
		return new Cells(this.getApplication(),this,this.mcellRange,this.table);
	}

	public boolean getHeadingFormat() {
		return mTable.getAttributes().isHeadingFormat();
	}

	public void setHeadingFormat(boolean headingFormat) {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		for(int i=sRow;i<=eRow;i++)
			attributes.setHeadingFormat(headingFormat, i);
		attributes.apply();
	}

	public float getHeight() {
		int sRow = this.mcellRange.getStartRow();
		// Only the first row's height is reported, even when the block spans several rows.
		return mTable.getAttributes().getRowHeight(sRow);
	}

	public void setHeight(float pHeight) {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		for(int i=sRow;i<=eRow;i++)
			attributes.setRowHeight(pHeight, i);
		attributes.apply();
	}

	public int getHeightRule() {
		// Maps the table-wide exact-height flag to 2 when set and 1 otherwise.
		return mTable.getAttributes().isExactHeight()?2:1;
	}

	public void setHeightRule(int pHeightRule) {
		// A pHeightRule of 2 turns exact height on; any other value turns it off, matching the 2/1
		// mapping in getHeightRule.
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		for(int i=sRow;i<=eRow;i++)
			attributes.setExactHeight(pHeightRule==2);
		attributes.apply();
	}

	public String getID() {
		return null;
	}

	public void setID(String pID) {
	}

	public int getIndex() {
		// Rows are zero-based here (see isFirst and isLast), and the end row is returned, so a
		// block of rows 1..3 reports 3.
		return this.mcellRange.getEndRow();
	}

	public boolean isFirst() {
		// A block counts as first if it starts at row 0, however many rows it spans.
		int sRow = this.mcellRange.getStartRow();
		if(sRow==0)
			return true;
		return false;
	}

	public boolean isLast() {
		// A block counts as last if its end row is the table's final zero-based row, e.g. row 4 of
		// a five-row table.
		int eRow = this.mcellRange.getEndRow();
		if(eRow==(table.getRowCount()-1))
			return true;
		return false;
	}

	public float getLeftIndent() {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		// Unlike the alignment getter, this reads the block's attributes, so it depends on this
		// row's bounds.
		return mTable.getCellAttributes(sRow,sCol,eRow,eCol).getLeftIndent();
	}

	public void setLeftIndent(float pLeftIndent) {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		attributes.setLeftIndent(pLeftIndent);
		attributes.apply();
	}

	public int getNestingLevel() {
		// Always 1, whatever table this row belongs to.
		return 1;
	}

	public Row getNext() {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		// The next row starts after the end row, so for a block of rows 1..3 it is row 4. The
		// result is null when the end row is already the table's last row. The new Row is parented
		// to the Table and keeps the same sCol..eCol span.
		if(eRow+1>=table.getRowCount())
			return null;
		return new Row(this.getApplication(),table,new CellRange(this.mTable,this.mTable,eRow+1,sCol,eRow+1,eCol),this.mTable,table);
	}

	public Row getPrevious() {
		int sRow = this.mcellRange.getStartRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		// Returns null at row 0; otherwise a one-row Row for sRow-1 with the same column span is
		// returned.
		if((sRow-1)<0)
			return null;
		return new Row(this.getApplication(),table,new CellRange(this.mTable,this.mTable,sRow-1,sCol,sRow-1,eCol),this.mTable,table);
	}

	public Range getRange() {
		checkIsNull();
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		// The range runs from the start of the block's top-left cell to the end of its
		// bottom-right cell, as document offsets.
		long startOffset = this.mTable.getCellStart(sRow, sCol);
		long endOffset = this.mTable.getCellEnd(eRow, eCol);
		// The table's parent is the Document.
		Document parent = (Document)table.getParent();
		TextRange mrange = parent.getMDocument().getContent().getRange(startOffset, endOffset);
		return new Range(this.getApplication(),parent,mrange);
	}

	public Shading getShading() {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		// A new Shading wrapper over the block's shading is built on each call.
		return new Shading(this.getApplication(),this,this.mTable.getCellAttributes(sRow,sCol,eRow,eCol).getShading());
	}

	public float getSpaceBetweenColumns() {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		return attributes.getSpaceBetweenColumns();
	}

	public void setSpaceBetweenColumns(float width) {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		attributes.setSpaceBetweenColumns(width);
		attributes.apply();
	}
	
	public Range convertToText(int separator,boolean nestedTables){
		// Delegates to the owning Table with the same arguments; this row's bounds are not passed
		// on.
		return table.ConvertToText(separator, nestedTables);

	}
	
	public void delete(){
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		// Passes the full block, columns included, to the model's row deletion. This Row keeps its
		// old bounds afterwards.
		mTable.deleteRows(sRow, sCol, eRow, eCol);
	}
	
	public void select(){
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		mTable.select(sRow, sCol, eRow, eCol);
	}
	
	/**
	 * Sets the exact-height flag and the height for each row in the block, with pHeightRule 2
	 * meaning exact, then commits both with one apply.
	 */
	public void setHeight(float pHeight,int pHeightRule) {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		for(int i=sRow;i<=eRow;i++){
			attributes.setExactHeight(pHeightRule==2,i);
			attributes.setRowHeight(pHeight, i);
		}
		attributes.apply();
	}
	
	public void setLeftIndent(float pLeftIndent,int pIndentRule) {
		int sRow = this.mcellRange.getStartRow();
		int eRow = this.mcellRange.getEndRow();
		int sCol = this.mcellRange.getStartColumn();
		int eCol = this.mcellRange.getEndColumn();
		TableAttributes attributes = mTable.getCellAttributes(sRow,sCol,eRow,eCol);
		attributes.setLeftIndent(pLeftIndent);
		attributes.apply();
	}
	
	private void checkIsNull(){
		// Gives getCells and getRange an explicit failure before the range bounds are read.
		if(mcellRange==null)
			throw new NullPointerException();
	}
}
