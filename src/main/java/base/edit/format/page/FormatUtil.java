package base.edit.format.page;

import base.edit.cmd.rows.SheetCommands;
import base.model.sheet.Worksheet;
import base.view.sheet.SheetView;

/**
 * Moves through the pages of a sheet.
 */
public class FormatUtil {

	/**
	 * Moves the sheet's active cell count pages up (dir 0) or down; a page is the rows the
	 * sheet's view shows.
	 */
	public static void movePage(Worksheet sheet, int unit, int dir, int count, String page) {
		SheetCommands.moveRows(sheet, dir, count * SheetView.of(sheet).getPageRows());
	}
}
