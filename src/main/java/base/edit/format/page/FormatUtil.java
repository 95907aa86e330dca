package base.edit.format.page;

import base.edit.cmd.rows.SheetCommands;
import base.model.sheet.Worksheet;
import base.view.sheet.SheetView;

import engine.text.model.TextDocument;
import engine.text.model.TextEditor;

/**
 * Moves through the pages of a sheet.
 */
public class FormatUtil {

	/**
	 * Moves the sheet's active cell count pages up (dir 0) or down; a page is the rows the
	 * sheet's view shows. A text document's sheet moves its caret to the start of the page count
	 * pages away, or to an end of the text.
	 */
	public static void movePage(Worksheet sheet, int unit, int dir, int count, String page) {
		if (sheet.getBook().getType() == 1) {
			TextDocument doc = sheet.getBook().getDocumentSet().getActive();
			TextEditor editor = doc.getTextEditor();
			long[] pages = editor.starts(TextEditor.PAGE);
			int to = editor.getPageIndex(editor.getCaretPosition()) + (dir == 0 ? -count : count);
			editor.moveCaretTo(to < 0 ? 0 : to < pages.length ? pages[to] : doc.getLength());
			return;
		}
		SheetCommands.moveRows(sheet, dir, count * SheetView.of(sheet).getPageRows());
	}
}
