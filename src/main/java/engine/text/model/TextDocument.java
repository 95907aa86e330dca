package engine.text.model;

import app.word.view.WordDocumentView;

import b.u.a.FontAttribute;
import b.u.k.MTextStory;

import emo.doors.DocumentHandle;
import emo.system.AppContext;

import engine.editor.view.Worksheet;
import engine.text.shape.ShapeManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The text of one word-processing document, addressed by offset. A '\r' ends a paragraph.
 * Ranges made by {@link #createRange(long, long)} follow every edit.
 */
public class TextDocument {

	private final AppContext mainControl;

	private final DocumentHandle handle;

	private final StringBuilder text = new StringBuilder();

	private final List<WeakReference<TextRange>> ranges = new ArrayList<>();

	private final List<ChangeListener> listeners = new ArrayList<>();

	/**
	 * The character format of each character; null for the plain format.
	 */
	final List<FontAttribute> formats = new ArrayList<>();

	private MTextStory content;

	private Worksheet worksheet;

	private TextEditor textEditor;

	private WordDocumentView view;

	private final Permissions permissions = new Permissions();

	private final TableManager tableManager = new TableManager(this);

	private final ShapeManager shapeManager = new ShapeManager(this);

	public TextDocument(AppContext mainControl, DocumentHandle handle) {
		this.mainControl = mainControl;
		this.handle = handle;
	}

	public AppContext getMainControl() {
		return mainControl;
	}

	public DocumentHandle getHandle() {
		return handle;
	}

	/**
	 * The main story of the document.
	 */
	public MTextStory getContent() {
		if (content == null) {
			content = new MTextStory(this);
		}
		return content;
	}

	/**
	 * The editor view of this document, made on first use.
	 */
	public Worksheet getWorksheet() {
		if (worksheet == null) {
			worksheet = new Worksheet(this);
		}
		return worksheet;
	}

	/**
	 * The pages of the document and the counts of its text.
	 */
	public PageView getPageView() {
		return new PageView(this);
	}

	public long getLength() {
		return text.length();
	}

	public String getText() {
		return text.toString();
	}

	public String getText(long start, long end) {
		return text.substring((int) start, (int) end);
	}

	public TextRange createRange(long start, long end) {
		TextRange range = new TextRange(this, start, end);
		ranges.add(new WeakReference<>(range));
		return range;
	}

	public void insertString(long offset, String s) {
		if (s.isEmpty()) {
			return;
		}
		text.insert((int) offset, s);
		formats.addAll((int) offset, Collections.nCopies(s.length(), offset > 0 ? formats.get((int) offset - 1) : null));
		long n = s.length();
		for (TextRange r : liveRanges()) {
			r.shift(offset, n);
		}
		changed();
	}

	public void remove(long start, long end) {
		if (end <= start) {
			return;
		}
		text.delete((int) start, (int) end);
		formats.subList((int) start, (int) end).clear();
		for (TextRange r : liveRanges()) {
			r.cut(start, end);
		}
		changed();
	}

	public void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	private List<TextRange> liveRanges() {
		List<TextRange> live = new ArrayList<>();
		for (Iterator<WeakReference<TextRange>> it = ranges.iterator(); it.hasNext();) {
			TextRange r = it.next().get();
			if (r == null) {
				it.remove();
			} else {
				live.add(r);
			}
		}
		return live;
	}

	void changed() {
		ChangeEvent e = new ChangeEvent(this);
		for (ChangeListener l : new ArrayList<>(listeners)) {
			l.stateChanged(e);
		}
	}

	/**
	 * The text model behind the document; the document is its own model.
	 */
	public TextDocument getModel() {
		return this;
	}

	/**
	 * The main text story.
	 */
	public MTextStory getBody() {
		return getContent();
	}

	/**
	 * The editing state of the document, made on first use.
	 */
	public TextEditor getTextEditor() {
		if (textEditor == null) {
			textEditor = new TextEditor(this);
		}
		return textEditor;
	}

	/**
	 * The word processor's view of the document, made on first use.
	 */
	public WordDocumentView getView() {
		if (view == null) {
			view = new WordDocumentView(mainControl, this);
		}
		return view;
	}

	/**
	 * The view that hit tests run on: the same as {@link #getView()}.
	 */
	public WordDocumentView getHitTestView() {
		return getView();
	}

	/**
	 * The elements the text is made of.
	 */
	public ElementTree getElementTree() {
		return new ElementTree(this);
	}

	public Permissions getPermissions() {
		return permissions;
	}

	/**
	 * The drawing layer the document's shapes are in.
	 */
	public int getLayerId() {
		return 0;
	}

	public TableManager getTableManager() {
		return tableManager;
	}

	public ShapeManager getShapeManager() {
		return shapeManager;
	}

	private boolean protectedText;

	/**
	 * Each paragraph's attributes: a range at the paragraph's start, its borders, its paragraph
	 * format.
	 */
	private final List<Object[]> paragraphAttributes = new ArrayList<>();

	/**
	 * Whether the document is protected against edits.
	 */
	public boolean isProtected() {
		return protectedText;
	}

	public void setProtected(boolean protectedText) {
		this.protectedText = protectedText;
	}

	/**
	 * An attribute of the paragraph that starts at an offset, or null.
	 *
	 * @param kind 0 the borders, 1 the paragraph format
	 */
	public Object getParagraphAttribute(long paragraphStart, int kind) {
		Object[] e = paragraphEntry(paragraphStart, false);
		return e == null ? null : e[kind + 1];
	}

	public void setParagraphAttribute(long paragraphStart, int kind, Object value) {
		paragraphEntry(paragraphStart, true)[kind + 1] = value;
		changed();
	}

	private Object[] paragraphEntry(long paragraphStart, boolean make) {
		for (Object[] e : paragraphAttributes) {
			if (((TextRange) e[0]).getStartOffset() == paragraphStart) {
				return e;
			}
		}
		if (!make) {
			return null;
		}
		Object[] e = { createRange(paragraphStart, paragraphStart), null, null };
		paragraphAttributes.add(e);
		return e;
	}
}
