package b.u.e;

import emo.interfaces.ss.ma.DocumentModel;

/**
 * The model of a window pane: the document it shows.
 */
public class q {

	private final DocumentModel document;

	public q(DocumentModel document) {
		this.document = document;
	}

	public DocumentModel a() {
		return document;
	}
}
