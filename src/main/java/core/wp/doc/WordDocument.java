package core.wp.doc;

import engine.text.model.TextDocument;

/**
 * A word-processing document as its window shows it: the text model, its editor and its view.
 */
public class WordDocument {

	private final TextDocument model;

	private final WordEditor editor = new WordEditor();

	private final DocView docView = new DocView();

	public WordDocument(TextDocument model) {
		this.model = model;
	}

	public TextDocument getModel() {
		return model;
	}

	public WordEditor getEditor() {
		return editor;
	}

	public DocView getDocView() {
		return docView;
	}
}
