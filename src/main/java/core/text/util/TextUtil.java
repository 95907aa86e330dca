package core.text.util;

import engine.text.model.TextDocument;

/**
 * Helpers over the text model.
 */
public class TextUtil {

	/**
	 * Whether a span of a document's text is protected against edits: the whole text is while the
	 * document is protected.
	 */
	public static boolean isProtected(Object model, long start, long end) {
		return model instanceof TextDocument && ((TextDocument) model).isProtected();
	}
}
