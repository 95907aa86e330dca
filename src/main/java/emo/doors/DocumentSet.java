package emo.doors;

import engine.text.model.TextDocument;

import java.util.ArrayList;
import java.util.List;

/**
 * The text documents an open document holds; the first is the active one.
 */
public class DocumentSet {

	private final List<TextDocument> documents = new ArrayList<>();

	public void add(TextDocument document) {
		documents.add(document);
	}

	public TextDocument[] toArray() {
		return documents.toArray(new TextDocument[0]);
	}

	public TextDocument getActive() {
		return documents.isEmpty() ? null : documents.get(0);
	}
}
