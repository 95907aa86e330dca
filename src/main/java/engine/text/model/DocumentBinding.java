package engine.text.model;

import emo.interfaces.ss.ma.DocumentModel;

/**
 * Links a text document to the open document that holds it.
 */
public class DocumentBinding {

	private final DocumentModel document;

	public DocumentBinding(DocumentModel document) {
		this.document = document;
	}

	public DocumentModel getDocument() {
		return document;
	}
}
