package engine.command.action;

import engine.editor.view.Worksheet;
import engine.text.model.TableModel;
import engine.text.model.TextDocument;
import engine.text.model.TextEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Caret helpers of the text editor.
 */
public class VoiceInputUtil {

	/**
	 * Moves the caret to the start of the previous (left true) or next table cell.
	 */
	public static void moveCell(Worksheet worksheet, boolean left) {
		TextEditor editor = worksheet.getDocumentModel().getTextEditor();
		List<long[]> cells = cells(worksheet.getDocumentModel(), editor.getCaretPosition());
		int at = cellIndex(cells, editor.getCaretPosition());
		int to = at + (left ? -1 : 1);
		if (at >= 0 && to >= 0 && to < cells.size()) {
			editor.moveCaretTo(cells.get(to)[1]);
		}
	}

	/**
	 * The boundary a caret at that offset stands on: the offset itself at the start or end of the
	 * text, else -1.
	 */
	public static long getBoundary(TextDocument document, long offset) {
		return offset == 0 || offset == document.getLength() ? offset : -1;
	}

	/**
	 * The cells of the table an offset stands in, in text order, as {row, start, end}; none
	 * outside tables.
	 */
	static List<long[]> cells(TextDocument document, long offset) {
		List<long[]> cells = new ArrayList<>();
		TableModel table = document.getTextEditor().tableAt(offset);
		for (int r = 0; table != null && r < table.getRowCount(); r++) {
			for (int c = 0; c < table.getLastColumnIndex(r); c++) {
				cells.add(new long[] { r, table.getCellStart(r, c), table.getCellEnd(r, c) });
			}
		}
		return cells;
	}

	/**
	 * The index of the cell an offset stands in, or -1.
	 */
	static int cellIndex(List<long[]> cells, long offset) {
		for (int i = 0; i < cells.size(); i++) {
			if (cells.get(i)[1] <= offset && offset <= cells.get(i)[2]) {
				return i;
			}
		}
		return -1;
	}
}
