package engine.editor.view;

import core.wp.doc.WordDocument;
import core.wp.view.ViewState;

import engine.text.model.TableModel;
import engine.text.model.TextDocument;
import engine.text.model.TextEditor;
import engine.text.model.TextRange;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.DefaultEditorKit;

/**
 * The editor view of a text document: shows its text and follows every change.
 */
public class Worksheet extends JPanel {

	private final TextDocument document;

	/**
	 * Lines wrap at the window's edge in web layout, else at the page's line length.
	 */
	private final JTextArea area = new JTextArea(0, 80) {
		public boolean getScrollableTracksViewportWidth() {
			return wordDocument.getDocView().getViewType() == 3;
		}
	};

	/**
	 * The font of the text at 100 %.
	 */
	private final Font font = area.getFont();

	private final WordDocument wordDocument;

	private final ViewState viewState = new ViewState();

	private final ActionHandler actionHandler = new ActionHandler();

	private final Caret caret;

	private final UndoManager undoManager = new UndoManager();

	public Worksheet(TextDocument document) {
		super(new BorderLayout());
		this.document = document;
		caret = new Caret(document.getTextEditor());
		wordDocument = new WordDocument(document, this::refresh);
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		add(new JScrollPane(area), BorderLayout.CENTER);
		area.getActionMap().put(DefaultEditorKit.pageDownAction, screen(1));
		area.getActionMap().put(DefaultEditorKit.pageUpAction, screen(-1));
		document.addChangeListener(e -> refresh());
		document.getTextEditor().addChangeListener(e -> refresh());
		refresh();
	}

	public TextDocument getDocumentModel() {
		return document;
	}

	/**
	 * Shows the document's text, its selection and, while it is active, the caret; with the
	 * formatting marks shown, a pilcrow ends each paragraph.
	 */
	void refresh() {
		String text = document.getText();
		boolean marks = document.getMainControl().getViewOptions().isShowAll(document);
		area.setText((marks ? text.replace("\r", "\u00b6\r") : text).replace('\r', '\n').replace(TableModel.CELL_MARK, '\t'));
		TextRange selection = document.getTextEditor().getSelection();
		long position = caret.getPosition();
		long anchor = position == selection.getEndOffset() ? selection.getStartOffset() : selection.getEndOffset();
		area.setCaretPosition(shown(text, anchor, marks));
		area.moveCaretPosition(shown(text, position, marks));
		area.getCaret().setSelectionVisible(true);
		area.getCaret().setVisible(caret.isActive());
		area.revalidate();
	}

	/**
	 * Draws the text at a zoom, 1 being 100 %.
	 */
	public void setZoom(float zoom) {
		area.setFont(font.deriveFont(font.getSize2D() * zoom));
	}

	/**
	 * The Page Down (dir 1) or Page Up (-1) key: moves the caret the lines the window shows.
	 */
	private Action screen(int dir) {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				TextEditor editor = document.getTextEditor();
				int lines = Math.max(1, area.getVisibleRect().height / area.getFontMetrics(area.getFont()).getHeight());
				editor.moveCaretTo(editor.lineMove(editor.getCaretPosition(), dir * lines));
			}
		};
	}

	/**
	 * Where an offset of the text stands in the view, past the pilcrows shown before it.
	 */
	private static int shown(String text, long offset, boolean marks) {
		int at = (int) offset;
		return marks ? at + (int) text.chars().limit(at).filter(c -> c == '\r').count() : at;
	}

	/**
	 * The document as this window shows it; a View over it sets what the window shows.
	 */
	public WordDocument getWordDocument() {
		return wordDocument;
	}

	/**
	 * The display settings of this window.
	 */
	public ViewState getViewState() {
		return viewState;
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
	 * Called before an edit of the document; the view follows the document's changes, so it needs
	 * nothing readied.
	 */
	public void prepareEdit() {
	}
}
