package b.u.e;

import emo.interfaces.ss.ma.DocumentModel;

/**
 * The model of a window pane: the document it shows.
 */
public class MPane {

	private final DocumentModel document;

	public MPane(DocumentModel document) {
		this.document = document;
	}

	public DocumentModel getDocument() {
		return document;
	}
}
