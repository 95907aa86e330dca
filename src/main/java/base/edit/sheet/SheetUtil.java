package base.edit.sheet;

import base.model.sheet.Worksheet;

import emo.doors.DocumentHandle;

/**
 * Helpers over the sheets of a workbook.
 */
public class SheetUtil {

	/**
	 * The 0-based position of the sheet in its workbook.
	 */
	public static int getSheetIndex(Worksheet sheet, boolean visibleOnly) {
		DocumentHandle book = sheet.getBook();
		for (int i = 0; i < book.getSheetCount(); i++) {
			if (book.getSheetAt(i) == sheet) {
				return i;
			}
		}
		return -1;
	}
}
