package emo.interfaces.ss.ma;

/**
 * The sheet list of a workbook.
 */
public interface MSheets {

	int getSheetCount();

	/**
	 * Inserts count sheets at the 1-based position index, or at the end for -1.
	 */
	MWorksheet[] addSheets(int index, int count, byte type);

	/**
	 * @param index 0-based
	 */
	MWorksheet getSheetAt(int index);

	MWorksheet getSheetByName(String name);
}
