package emo.doors.attribute;

import emo.doors.DocumentHandle;

import java.util.Date;

/**
 * Reads and writes the properties of a document: the built-in ones by their names ("Title",
 * "Last author" ...) and the custom ones, each held as {category, link, value}.
 */
public final class DocumentAttributes {

	private DocumentAttributes() {
	}

	public static String getTitle(DocumentHandle dh) {
		return get(dh, "Title");
	}

	public static void setTitle(DocumentHandle dh, String title) {
		dh.getProperties().put("Title", title);
	}

	public static String getSubject(DocumentHandle dh) {
		return get(dh, "Subject");
	}

	public static void setSubject(DocumentHandle dh, String subject) {
		dh.getProperties().put("Subject", subject);
	}

	public static String getAuthor(DocumentHandle dh) {
		return get(dh, "Author");
	}

	public static void setAuthor(DocumentHandle dh, String author) {
		dh.getProperties().put("Author", author);
	}

	public static String getKeywords(DocumentHandle dh) {
		return get(dh, "Keywords");
	}

	public static void setKeywords(DocumentHandle dh, String keywords) {
		dh.getProperties().put("Keywords", keywords);
	}

	public static String getComments(DocumentHandle dh) {
		return get(dh, "Comments");
	}

	public static void setComments(DocumentHandle dh, String comments) {
		dh.getProperties().put("Comments", comments);
	}

	public static String getManager(DocumentHandle dh) {
		return get(dh, "Manager");
	}

	public static void setManager(DocumentHandle dh, String manager) {
		dh.getProperties().put("Manager", manager);
	}

	public static String getCompany(DocumentHandle dh) {
		return get(dh, "Company");
	}

	public static void setCompany(DocumentHandle dh, String company) {
		dh.getProperties().put("Company", company);
	}

	/**
	 * A new document is at revision 1.
	 */
	public static int getRevisionNumber(DocumentHandle dh) {
		return (Integer) dh.getProperties().getOrDefault("Revision number", 1);
	}

	public static void setRevisionNumber(DocumentHandle dh, int revision) {
		dh.getProperties().put("Revision number", revision);
	}

	/**
	 * The user who last saved the document; null until it is saved.
	 */
	public static String getLastAuthor(DocumentHandle dh) {
		return get(dh, "Last author");
	}

	/**
	 * When the document was last printed; null until it is.
	 */
	public static Date getLastPrintDate(DocumentHandle dh) {
		return (Date) dh.getProperties().get("Last print date");
	}

	public static Date getCreationDate(DocumentHandle dh) {
		return (Date) dh.getProperties().get("Creation date");
	}

	/**
	 * @return {category, link, value}, or null when the document has no such property
	 */
	public static String[] getCustomProperty(DocumentHandle dh, String name) {
		return dh.getCustomProperties().get(name);
	}

	public static void addCustomProperty(DocumentHandle dh, String name, String link, String category, String value) {
		setCustomProperty(dh, name, link, category, value);
	}

	/**
	 * Gives the property its link, category and value, making it when the document has none of
	 * that name.
	 */
	public static void setCustomProperty(DocumentHandle dh, String name, String link, String category, String value) {
		dh.getCustomProperties().put(name, new String[] { category, link, value });
	}

	public static void removeCustomProperty(DocumentHandle dh, String name) {
		dh.getCustomProperties().remove(name);
	}

	private static String get(DocumentHandle dh, String name) {
		return (String) dh.getProperties().get(name);
	}
}
