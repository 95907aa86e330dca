package engine.text.model;

import java.util.ArrayList;

/**
 * The tables of one text document, in text order.
 */
public class TableManager {

	private final TextDocument document;

	private final ArrayList<TableModel> tables = new ArrayList<>();

	private int made;

	public TableManager(TextDocument document) {
		this.document = document;
	}

	public int getCount() {
		return tables.size();
	}

	public ArrayList<TableModel> getTableList() {
		return tables;
	}

	/**
	 * Inserts a table of rows x columns at a text offset, in a paragraph of its own.
	 *
	 * @param autoFit 0 fixed, 1 fit to contents, 2 fit to window
	 */
	public TableModel insertTable(long position, int rows, int columns, int autoFit, int style) {
		if (position > 0 && document.getText(position - 1, position).charAt(0) != TableModel.ROW_MARK) {
			document.insertString(position++, String.valueOf(TableModel.ROW_MARK));
		}
		TableModel table = new TableModel(document, "Table" + ++made, position, rows, columns);
		table.allowAutoFit = autoFit != 0;
		int i = 0;
		while (i < tables.size() && tables.get(i).getStartOffset() < position) {
			i++;
		}
		if (i < tables.size() && tables.get(i).getStartOffset() == position) {
			// The table that started here took in the new text; it starts after it now.
			tables.get(i).span.setStart(table.getEndOffset());
		}
		tables.add(i, table);
		return table;
	}

	/**
	 * Turns a table into text, cells parted by the separator ('\n' stands for a paragraph mark)
	 * and each row a paragraph.
	 *
	 * @return the start and end offset of the text
	 */
	public long[] convertToText(long tableStart, char separator, boolean nestedTables) {
		for (TableModel table : tables) {
			if (table.getStartOffset() == tableStart) {
				String text = table.toText(separator == '\n' ? TableModel.ROW_MARK : separator);
				table.replaceText(text);
				tables.remove(table);
				return new long[] {tableStart, tableStart + text.length()};
			}
		}
		return null;
	}

	public void deleteTable(String name) {
		for (TableModel table : tables) {
			if (table.getName().equals(name)) {
				document.remove(table.getStartOffset(), table.getEndOffset());
				tables.remove(table);
				return;
			}
		}
	}
}
