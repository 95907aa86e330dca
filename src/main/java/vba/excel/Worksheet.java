package vba.excel;

import emo.doors.DocumentHandle;
import emo.interfaces.ss.ma.MWorksheet;

import vba.office.OfficeBaseImpl;

/**
 * One sheet of a workbook.
 */
public class Worksheet extends OfficeBaseImpl {

	private final MWorksheet sheet;

	public Worksheet(Object application, Object parent, MWorksheet sheet) {
		super(application, parent);
		this.sheet = sheet;
	}

	/**
	 * The 1-based position of the sheet in its workbook.
	 */
	public int getIndex() {
		DocumentHandle book = ((base.model.sheet.Worksheet) sheet).getBook();
		int i = 0;
		while (book.getSheetAt(i) != sheet) {
			i++;
		}
		return i + 1;
	}
}
