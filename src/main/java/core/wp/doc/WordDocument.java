package core.wp.doc;

import engine.text.model.TextDocument;

/**
 * A word-processing document as its window shows it: the text model, its editor and its view.
 */
public class WordDocument {

	private final TextDocument model;

	private final WordEditor editor;

	private final DocView docView;

	/**
	 * @param repaint redraws the window; it runs when the editor refreshes or the view type changes
	 */
	public WordDocument(TextDocument model, Runnable repaint) {
		this.model = model;
		editor = new WordEditor(repaint);
		docView = new DocView(repaint);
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
