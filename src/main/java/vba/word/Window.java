/*
 * Pairs a document with the view showing it; both are set once at construction and never change.
 */
package vba.word;

import vba.office.OfficeBaseImpl;

/**
 * A document window.
 */
public class Window extends OfficeBaseImpl {

	private final Document document;

	private final View view;

	public Window(Application application, Object parent, Document document, View view) {
		super(application, parent);
		this.document = document;
		this.view = view;
	}

	public Document getDocument() {
		return document;
	}

	public View getView() {
		return view;
	}
}
