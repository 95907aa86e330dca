package base.view.sheet;

import base.model.sheet.Worksheet;
import base.range.keys.CellRange;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.text.JTextComponent;

/**
 * The view of a sheet: its cells in a grid that follows the sheet's changes, and the active
 * cell of each selection (see CellSelection).
 */
public class SheetView extends JPanel {

	private static final int ROWS = 100;

	private static final int COLUMNS = 26;

	private static final int ROW_HEIGHT = 16;

	private final Worksheet sheet;

	private final JTable table;

	/**
	 * The font of the cells at 100 %.
	 */
	private final Font font;

	/**
	 * The active row and column of the reference selection.
	 */
	private final int[] reference = new int[2];

	private final CellRange rowIndex = new CellRange(0, ROWS - 1);

	public SheetView(Worksheet sheet) {
		super(new BorderLayout());
		this.sheet = sheet;
		AbstractTableModel model = new AbstractTableModel() {
			public int getRowCount() {
				return ROWS;
			}

			public int getColumnCount() {
				return COLUMNS;
			}

			public String getColumnName(int column) {
				return String.valueOf((char) ('A' + column));
			}

			public Object getValueAt(int row, int column) {
				return SheetView.this.sheet.getCellValue(row, column);
			}

			public boolean isCellEditable(int row, int column) {
				return true;
			}

			public void setValueAt(Object value, int row, int column) {
				SheetView.this.sheet.setCellValue(row, column, "".equals(value) ? null : value);
			}
		};
		table = new JTable(model);
		table.setCellSelectionEnabled(true);
		table.changeSelection(0, 0, false, false);
		font = table.getFont();
		sheet.addChangeListener(e -> model.fireTableRowsUpdated(0, ROWS - 1));
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	/**
	 * The view of the sheet in the suite it belongs to.
	 */
	public static SheetView of(Worksheet sheet) {
		return sheet.getBook().getRegistry().getMainControl().getSheetView(sheet);
	}

	/**
	 * 1 while a cell is edited; 4 is added while the edited text is a formula, whose reference
	 * selection then moves instead of the cells.
	 */
	public int getEditFlags() {
		JTextComponent editor = getCellEditor();
		return editor == null ? 0 : editor.getText().startsWith("=") ? 5 : 1;
	}

	/**
	 * The text of the cell being edited, or null while no cell is edited.
	 */
	public JTextComponent getCellEditor() {
		return table.isEditing() ? (JTextComponent) table.getEditorComponent() : null;
	}

	public int getActiveRow(int selection) {
		return selection == 0 ? table.getSelectionModel().getLeadSelectionIndex() : reference[0];
	}

	public int getActiveColumn(int selection) {
		return selection == 0 ? table.getColumnModel().getSelectionModel().getLeadSelectionIndex() : reference[1];
	}

	/**
	 * The keys of the visible rows.
	 */
	public CellRange getRowIndex() {
		return rowIndex;
	}

	/**
	 * Makes the cell the active cell of the selection; the cells' selection scrolls to it.
	 */
	public void moveTo(int selection, int row, int column) {
		if (selection == 0) {
			table.changeSelection(row, column, false, false);
		} else {
			reference[0] = row;
			reference[1] = column;
		}
	}

	/**
	 * Draws the cells at a zoom, 1 being 100 %.
	 */
	public void setZoom(float zoom) {
		table.setFont(font.deriveFont(font.getSize2D() * zoom));
		table.setRowHeight(Math.round(ROW_HEIGHT * zoom));
	}

	/**
	 * The rows the view shows at once, at least one.
	 */
	public int getPageRows() {
		return Math.max(1, table.getVisibleRect().height / table.getRowHeight());
	}
}
