package base.edit.cmd.rows;

import base.model.sheet.Worksheet;
import base.range.keys.CellRange;
import base.view.sheet.SheetView;

import emo.system.AppContext;

import engine.text.model.TextEditor;

/**
 * Commands on the rows of a sheet.
 */
public class SheetCommands {

	/**
	 * Moves the active cell of a sheet of the current suite's active document.
	 *
	 * @param dir 0 up, 1 down
	 */
	public static void moveRow(int sheetIndex, int dir, int count) {
		moveRows((Worksheet) AppContext.current.getDocumentRegistry().getActiveHandle().getSheetAt(sheetIndex), dir, count);
	}

	/**
	 * Moves the sheet's active cell count rows up (dir 0) or down, stopping at the first or last
	 * visible row; a text document's sheet moves its caret count lines.
	 */
	public static void moveRows(Worksheet sheet, int dir, int count) {
		if (sheet.getBook().getType() == 1) {
			TextEditor editor = sheet.getBook().getDocumentSet().getActive().getTextEditor();
			editor.moveCaretTo(editor.lineMove(editor.getCaretPosition(), dir == 0 ? -count : count));
			return;
		}
		SheetView view = SheetView.of(sheet);
		CellRange rows = view.getRowIndex();
		int row = view.getActiveRow(0);
		int key = dir == 0 ? rows.nextKey(row - count) : rows.previousKey(row + count);
		view.moveTo(0, key, view.getActiveColumn(0));
	}
}
