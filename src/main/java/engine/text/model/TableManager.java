package engine.text.model;

import java.util.ArrayList;

/**
 * The tables of one text document, in text order.
 */
public class TableManager {

	private final TextDocument document;

	private final ArrayList<TableModel> tables = new ArrayList<>();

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
	 * Inserts a table of rows x columns at a text offset.
	 *
	 * @param autoFit 0 fixed, 1 fit to contents, 2 fit to window
	 */
	public TableModel insertTable(long position, int rows, int columns, int autoFit, int style) {
		return null;
	}

	/**
	 * Turns a table into text, cells parted by the separator and rows by line breaks.
	 *
	 * @return the start and end offset of the text
	 */
	public long[] convertToText(long tableStart, char separator, boolean nestedTables) {
		return null;
	}

	public void deleteTable(String name) {
	}
}
