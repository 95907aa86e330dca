package engine.text.model;

import engine.text.attribute.BorderAttribute;

/**
 * An attribute handle on a whole table or on a rectangle of its cells: setters change the table,
 * {@link #apply()} ends a change. Rows and columns are 0-based.
 */
public class TableAttributes {

	/**
	 * Writes the handle's changes into the table.
	 */
	public void apply() {
	}

	public void setAutoFit(boolean autoFit) {
	}

	public boolean isAllowAutoFit() {
		return false;
	}

	public void setAllowAutoFit(boolean value) {
	}

	public boolean isAllowPageBreaks() {
		return false;
	}

	public void setAllowPageBreaks(boolean value) {
	}

	public boolean isApplyStyleFirstColumn() {
		return false;
	}

	public void setApplyStyleFirstColumn(boolean value) {
	}

	public boolean isApplyStyleHeadingRows() {
		return false;
	}

	public void setApplyStyleHeadingRows(boolean value) {
	}

	public boolean isApplyStyleLastColumn() {
		return false;
	}

	public void setApplyStyleLastColumn(boolean value) {
	}

	public boolean isApplyStyleLastRow() {
		return false;
	}

	public void setApplyStyleLastRow(boolean value) {
	}

	public int getAutoFormatType() {
		return 0;
	}

	/**
	 * @param behavior 0 fixed, 1 fit to contents, 2 fit to window
	 */
	public void setAutoFitBehavior(int behavior) {
	}

	public void autoFormat(int format, boolean applyFont, boolean applyColor, boolean applyBorders, boolean applyShading, boolean applyHeading, boolean applyLastRow, boolean applyFirstColumn, boolean applyLastColumn, boolean autoFit) {
	}

	public BorderAttribute getBorderAttribute() {
		return null;
	}

	public void setBorderAttribute(BorderAttribute borderAttribute) {
	}

	/**
	 * The shading of the table or rectangle.
	 */
	public Object getShading() {
		return null;
	}

	public float getBottomPadding() {
		return 0;
	}

	public void setBottomPadding(float padding) {
	}

	public float getLeftPadding() {
		return 0;
	}

	public void setLeftPadding(float padding) {
	}

	public float getRightPadding() {
		return 0;
	}

	public void setRightPadding(float padding) {
	}

	public float getTopPadding() {
		return 0;
	}

	public void setTopPadding(float padding) {
	}

	/**
	 * Left padding of a rectangle.
	 */
	public float aF(int startRow, int startColumn, int endRow, int endColumn) {
		return 0;
	}

	public void aG(float padding, int startRow, int startColumn, int endRow, int endColumn) {
	}

	/**
	 * Right padding of a rectangle.
	 */
	public void aK(float padding, int startRow, int startColumn, int endRow, int endColumn) {
	}

	/**
	 * Top padding of a rectangle.
	 */
	public void aO(float padding, int startRow, int startColumn, int endRow, int endColumn) {
	}

	/**
	 * Bottom padding of a rectangle.
	 */
	public float aR(int startRow, int startColumn, int endRow, int endColumn) {
		return 0;
	}

	public void aS(float padding, int startRow, int startColumn, int endRow, int endColumn) {
	}

	public float getPreferredWidth() {
		return 0;
	}

	public void setPreferredWidth(float width) {
	}

	/**
	 * Whether the table's preferred width is given in points.
	 */
	public boolean isPreferredWidthFixed() {
		return false;
	}

	public void setPreferredWidthFixed(boolean fixed) {
	}

	/**
	 * Whether the rectangle's preferred width is given in points.
	 */
	public boolean isPreferredWidthInPoints() {
		return false;
	}

	public float getSpacing() {
		return 0;
	}

	public void setSpacing(float spacing) {
	}

	public float getColumnWidth(int column) {
		return 0;
	}

	public void setColumnWidth(float width, int column) {
	}

	public boolean isColumnWidthInPoints(int column) {
		return false;
	}

	public void setColumnWidthInPoints(boolean inPoints, int column) {
	}

	public float getCellWidth(int startRow, int startColumn, int endRow, int endColumn) {
		return 0;
	}

	public void setCellWidth(float width, int startRow, int startColumn, int endRow, int endColumn) {
	}

	public boolean isWidthInPoints() {
		return false;
	}

	public void setWidthInPoints(boolean inPoints) {
	}

	public void setFixedWidth(boolean fixed, int startRow, int startColumn, int endRow, int endColumn) {
	}

	public int getVerticalAlignment(int startRow, int startColumn, int endRow, int endColumn) {
		return 0;
	}

	public void setVerticalAlignment(int alignment, int startRow, int startColumn, int endRow, int endColumn) {
	}

	/**
	 * Fit text of a rectangle.
	 */
	public boolean b4(int startRow, int startColumn, int endRow, int endColumn) {
		return false;
	}

	public void b3(boolean fitText, int startRow, int startColumn, int endRow, int endColumn) {
	}

	/**
	 * Word wrap of a rectangle.
	 */
	public boolean b0(int startRow, int startColumn, int endRow, int endColumn) {
		return false;
	}

	public void aZ(boolean wordWrap, int startRow, int startColumn, int endRow, int endColumn) {
	}

	public float getRowHeight(int row) {
		return 0;
	}

	public void setRowHeight(float height, int row) {
	}

	/**
	 * Whether row heights are exact rather than at least.
	 */
	public boolean isExactHeight() {
		return false;
	}

	public void setExactHeight(boolean exact) {
	}

	/**
	 * Exact height of one row.
	 */
	public void a6(boolean exact, int row) {
	}

	/**
	 * Whether rows may break across pages.
	 */
	public boolean ab() {
		return false;
	}

	public void a7(boolean allow, int row) {
	}

	public void a9(boolean allow) {
	}

	/**
	 * Whether rows repeat as heading rows.
	 */
	public boolean ac() {
		return false;
	}

	public boolean ad(int row) {
		return false;
	}

	public void af(boolean heading, int row) {
	}

	/**
	 * Row alignment.
	 */
	public int f() {
		return 0;
	}

	public void g(int alignment) {
	}

	/**
	 * Left indent of the rows.
	 */
	public float h() {
		return 0;
	}

	public void i(float indent) {
	}

	/**
	 * Space between columns.
	 */
	public float u() {
		return 0;
	}

	public void v(float space) {
	}

	/**
	 * Text wrapping around the table: 1 around, 0 none.
	 */
	public int k() {
		return 0;
	}

	public void j(int wrap) {
	}

	/**
	 * Horizontal position.
	 */
	public float y() {
		return 0;
	}

	public void z(float position) {
	}

	/**
	 * Vertical position.
	 */
	public float A() {
		return 0;
	}

	public void B(float position) {
	}

	/**
	 * Relative horizontal position, with its second value.
	 */
	public int D() {
		return 0;
	}

	public int E() {
		return 0;
	}

	public void C(int relative, int second) {
	}

	/**
	 * Relative vertical position, with its second value.
	 */
	public int G() {
		return 0;
	}

	public int H() {
		return 0;
	}

	public void F(int relative, int second) {
	}

	/**
	 * Distance from the text above.
	 */
	public float K() {
		return 0;
	}

	public void J(float distance) {
	}

	/**
	 * Distance from the text below.
	 */
	public float M() {
		return 0;
	}

	public void L(float distance) {
	}

	/**
	 * Distance from the text on the left.
	 */
	public float O() {
		return 0;
	}

	public void N(float distance) {
	}

	/**
	 * Distance from the text on the right.
	 */
	public float Q() {
		return 0;
	}

	public void P(float distance) {
	}

	/**
	 * Whether the table may overlap other tables.
	 */
	public void T(boolean allow) {
	}
}
