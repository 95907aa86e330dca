/*
 * Wraps one open Word document, pairing the suite's document model with the text document that
 * holds its main story. Each getter builds a new wrapper on every call: ranges come from the
 * story's content, shapes and tables come from the text document's managers, and getSections
 * starts from the growing content range.
 */
package vba.word;

import emo.doors.DocumentHandle;
import emo.interfaces.ss.ma.DocumentModel;
import emo.interfaces.ss.ma.IWorkbook;

import engine.text.model.TextDocument;

import vba.office.OfficeBaseImpl;

/**
 * One open Word document.
 */
public class Document extends OfficeBaseImpl {

	private final DocumentModel model;

	private final TextDocument document;

	public Document(Object app, Documents documents, DocumentModel model, TextDocument document) {
		super(app, documents);
		this.model = model;
		this.document = document;
	}

	public TextDocument getMDocument() {
		return document;
	}

	/**
	 * Returns the same model object cast to the workbook interface, so a model that is not one
	 * throws ClassCastException.
	 */
	public IWorkbook getMWorkbook() {
		return (IWorkbook) model;
	}

	/**
	 * The whole main story; text added at its end joins it.
	 */
	public Range getContent() {
		Range content = getRange(0, document.getContent().getLength());
		content.getMRange().setGrowsAtEnd(true);
		return content;
	}

	/**
	 * The password that saving the document asks for.
	 */
	public void setWritePassword(String password) {
		((DocumentHandle) model).setWritePassword(password);
	}

	public Range getRange(long start, long end) {
		return new Range(getApplication(), this, document.getContent().getRange(start, end));
	}

	/**
	 * The sections of the document.
	 */
	public Sections getSections() {
		return new Sections((Application) getApplication(), this, getContent());
	}

	public Shapes getShapes() {
		return new Shapes((Application) getApplication(), this, document, document.getShapeManager());
	}

	public Tables getTables() {
		return new Tables(getApplication(), this, document.getTableManager());
	}
}
