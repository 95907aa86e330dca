package base.edit.sheet;

import base.model.sheet.Worksheet;
import base.view.sheet.SheetView;

import java.awt.EventQueue;

import javax.swing.text.JTextComponent;

/**
 * Enters dictated text into a sheet.
 */
public class VoiceInputUtil {

	/**
	 * Inserts the text at the caret of the cell being edited, else makes it the value of the
	 * sheet's active cell, on the event thread.
	 */
	public static void insertText(String text, Worksheet sheet, boolean commit, boolean voice) {
		EventQueue.invokeLater(() -> {
			SheetView view = SheetView.of(sheet);
			JTextComponent editor = view.getCellEditor();
			if (editor != null) {
				editor.replaceSelection(text);
			} else {
				sheet.setCellValue(view.getActiveRow(0), view.getActiveColumn(0), text);
			}
		});
	}
}
