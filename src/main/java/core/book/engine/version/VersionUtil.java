package core.book.engine.version;

import emo.doors.DocumentHandle;

import engine.text.model.TextDocument;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The saved versions of a document, kept while the suite runs: each holds its date, author and
 * comment and the text the document had. Versions are numbered from 1.
 */
public class VersionUtil {

	/**
	 * Per document, its versions as {info, text}.
	 */
	private static final Map<DocumentHandle, List<String[]>> VERSIONS = new WeakHashMap<>();

	public static int getVersionCount(DocumentHandle document) {
		return versions(document).size();
	}

	/**
	 * A version's date, author and comment, parted by line breaks.
	 */
	public static String getVersionInfo(DocumentHandle document, int index) {
		return versions(document).get(index - 1)[0];
	}

	/**
	 * Saves the document's text as a new version.
	 */
	public static void saveVersion(DocumentHandle document, String comment) {
		String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		String info = date + "\n" + System.getProperty("user.name") + "\n" + comment;
		versions(document).add(new String[] { info, document.getDocumentSet().getActive().getText() });
	}

	public static void deleteVersion(DocumentHandle document, int index) {
		versions(document).remove(index - 1);
	}

	/**
	 * Opens a version as a new active document holding the version's text. No version or copy is
	 * saved from it (flag 32).
	 */
	public static void openVersion(DocumentHandle document, int index) {
		String text = versions(document).get(index - 1)[1];
		DocumentHandle opened = document.getRegistry().createDocument(1);
		opened.addFlag(32);
		TextDocument doc = opened.getDocumentSet().getActive();
		doc.insertString(0, text);
	}

	private static List<String[]> versions(DocumentHandle document) {
		return VERSIONS.computeIfAbsent(document, d -> new ArrayList<>());
	}
}
