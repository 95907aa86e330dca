package engine.editor.view;

import engine.text.model.TableModel;
import engine.text.model.TextDocument;
import engine.text.model.TextRange;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The editor view of a text document: shows its text and follows every change.
 */
public class Worksheet extends JPanel {

	private final TextDocument document;

	private final JTextArea area = new JTextArea();

	private final ActionHandler actionHandler = new ActionHandler();

	private final Caret caret;

	private final UndoManager undoManager = new UndoManager();

	public Worksheet(TextDocument document) {
		super(new BorderLayout());
		this.document = document;
		caret = new Caret(document.getTextEditor());
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		add(new JScrollPane(area), BorderLayout.CENTER);
		document.addChangeListener(e -> refresh());
		document.getTextEditor().addChangeListener(e -> refresh());
		refresh();
	}

	public TextDocument getDocumentModel() {
		return document;
	}

	/**
	 * Shows the document's text, its selection and, while it is active, the caret.
	 */
	void refresh() {
		area.setText(document.getText().replace('\r', '\n').replace(TableModel.CELL_MARK, '\t'));
		TextRange selection = document.getTextEditor().getSelection();
		long position = caret.getPosition();
		area.setCaretPosition((int) (position == selection.getEndOffset() ? selection.getStartOffset() : selection.getEndOffset()));
		area.moveCaretPosition((int) position);
		area.getCaret().setSelectionVisible(true);
		area.getCaret().setVisible(caret.isActive());
	}

	public ActionHandler getActionHandler() {
		return actionHandler;
	}

	public Caret getCaret() {
		return caret;
	}

	public UndoManager getUndoManager() {
		return undoManager;
	}

	/**
	 * Readies the view for an edit of its document.
	 */
	public void prepareEdit() {
	}
}
