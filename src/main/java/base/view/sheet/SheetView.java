package base.view.sheet;

import base.model.sheet.Worksheet;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The view of a sheet: its cells in a grid that follows the sheet's changes.
 */
public class SheetView extends JPanel {

	private static final int ROWS = 100;

	private static final int COLUMNS = 26;

	private final Worksheet sheet;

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
		};
		JTable table = new JTable(model);
		sheet.addChangeListener(e -> model.fireTableDataChanged());
		add(new JScrollPane(table), BorderLayout.CENTER);
	}
}
