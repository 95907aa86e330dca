package core.book.engine.version;

import emo.doors.DocumentHandle;

/**
 * The saved versions of a document. Versions are numbered from 1.
 */
public class VersionUtil {

	public static int getVersionCount(DocumentHandle document) {
		return 0;
	}

	/**
	 * A version's date, author and comment, parted by line breaks.
	 */
	public static String getVersionInfo(DocumentHandle document, int index) {
		return null;
	}

	/**
	 * Saves the document's text as a new version.
	 */
	public static void saveVersion(DocumentHandle document, String comment) {
	}

	public static void deleteVersion(DocumentHandle document, int index) {
	}

	/**
	 * Opens a version as a new active document.
	 */
	public static void openVersion(DocumentHandle document, int index) {
	}
}
