package core.text.util;

/**
 * Helpers over the text model.
 */
public class TextUtil {

	/**
	 * Whether a span of a document's text is protected against edits.
	 */
	public static boolean isProtected(Object model, long start, long end) {
		return false;
	}
}
