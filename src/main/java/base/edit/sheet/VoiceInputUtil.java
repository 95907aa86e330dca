package base.edit.sheet;

import base.model.sheet.Worksheet;
import base.view.sheet.SheetView;

import java.awt.EventQueue;

/**
 * Enters dictated text into a sheet.
 */
public class VoiceInputUtil {

	/**
	 * Makes the text the value of the sheet's active cell, on the event thread.
	 */
	public static void insertText(String text, Worksheet sheet, boolean commit, boolean voice) {
		EventQueue.invokeLater(() -> {
			SheetView view = SheetView.of(sheet);
			sheet.setCellValue(view.getActiveRow(0), view.getActiveColumn(0), text);
		});
	}
}
