package engine.editor.view;

import engine.text.model.TableModel;
import engine.text.model.TextDocument;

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

	private final Caret caret = new Caret();

	private final UndoManager undoManager = new UndoManager();

	public Worksheet(TextDocument document) {
		super(new BorderLayout());
		this.document = document;
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		add(new JScrollPane(area), BorderLayout.CENTER);
		document.addChangeListener(e -> refresh());
		refresh();
	}

	public TextDocument getDocumentModel() {
		return document;
	}

	private void refresh() {
		area.setText(document.getText().replace('\r', '\n').replace(TableModel.CELL_MARK, '\t'));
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
