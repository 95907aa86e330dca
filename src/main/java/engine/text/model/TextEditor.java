package engine.text.model;

import b.u.k.MPageSetup;
import b.u.k.MTextStory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The editing state of a text document: its selection and caret, and its units of text. A line
 * holds the characters its section's page takes ({@link PageView#lineLength}) and ends early at a
 * paragraph mark, a line break or a page break ('\f'); a page holds the lines its section's page
 * takes ({@link PageView#pageLines}) and ends early at a page break or a section break that is
 * not continuous.
 */
public class TextEditor {

	/**
	 * Units of text.
	 */
	public static final int LINE = 0, CHARACTER = 1, WORD = 2, SENTENCE = 3, PARAGRAPH = 4, PAGE = 5;

	private final TextDocument document;

	private final SelectionState selectionState = new SelectionState(this);

	private final List<ChangeListener> listeners = new ArrayList<>();

	private TextRange selection;

	/**
	 * The span made last by {@link #createRange(long, long)}.
	 */
	private TextRange span;

	/**
	 * Whether a caller's range is the selection: the first range selected that the editor did not
	 * make becomes it, and the ranges selected later move it.
	 */
	private boolean held;

	/**
	 * Whether the caret stands at the selection's start rather than at its end.
	 */
	private boolean caretAtStart;

	public TextEditor(TextDocument document) {
		this.document = document;
		selection = document.createRange(0, 0);
	}

	/**
	 * A range over a span of the text; selecting it moves the editor's selection to the span.
	 */
	public TextRange createRange(long start, long end) {
		span = document.createRange(start, end);
		return span;
	}

	public void moveCaretTo(long offset) {
		setSelection(offset, offset, false);
	}

	public SelectionState getSelectionState() {
		return selectionState;
	}

	/**
	 * The 0-based index of the page an offset is laid out on.
	 */
	public int getPageIndex(long offset) {
		return indexOf(starts(PAGE), offset);
	}

	public TextPage getPage(int index) {
		long[] pages = starts(PAGE);
		return index < 0 || index >= pages.length ? null
				: new TextPage(new ContentArea(index + 1 < pages.length ? pages[index + 1] : document.getLength()));
	}

	/**
	 * The range that is selected: the first caller's range selected, which later selections and the
	 * caret commands move.
	 */
	public TextRange getSelection() {
		return selection;
	}

	void select(TextRange range) {
		if (range == span || held) {
			setSelection(range.getStartOffset(), range.getEndOffset(), false);
			return;
		}
		selection = range;
		held = true;
		caretAtStart = false;
		changed();
	}

	public void setSelection(long start, long end, boolean caretAtStart) {
		selection.setStart(start);
		selection.setEnd(end);
		this.caretAtStart = caretAtStart;
		changed();
	}

	public long getCaretPosition() {
		return caretAtStart ? selection.getStartOffset() : selection.getEndOffset();
	}

	/**
	 * Moves the caret; extending keeps the other end of the selection where it is, else the
	 * selection collapses at the caret.
	 */
	public void moveCaret(long offset, boolean extend) {
		long anchor = !extend ? offset : caretAtStart ? selection.getEndOffset() : selection.getStartOffset();
		setSelection(Math.min(anchor, offset), Math.max(anchor, offset), offset < anchor);
	}

	/**
	 * Hears the moves of the selection.
	 */
	public void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	private void changed() {
		ChangeEvent e = new ChangeEvent(this);
		for (ChangeListener l : new ArrayList<>(listeners)) {
			l.stateChanged(e);
		}
	}

	/**
	 * The table an offset stands in, or null.
	 */
	public TableModel tableAt(long offset) {
		for (TableModel t : document.getTableManager().getTableList()) {
			if (t.getStartOffset() <= offset && offset < t.getEndOffset()) {
				return t;
			}
		}
		return null;
	}

	/**
	 * The offset count units away (back for a negative count): the start of a unit, or the ends of
	 * the text.
	 */
	public long move(long offset, int unit, int count) {
		long[] s = starts(unit);
		for (; count > 0; count--) {
			int k = indexOf(s, offset) + 1;
			offset = k < s.length ? s[k] : document.getLength();
		}
		for (; count < 0; count++) {
			offset = offset == 0 ? 0 : s[indexOf(s, offset - 1)];
		}
		return offset;
	}

	/**
	 * The units a span overlaps, as {start, end} pairs: an empty span lies in one unit, and a span
	 * that reaches the end of the text takes in an empty last unit.
	 */
	public long[][] spans(int unit, long start, long end) {
		long[] s = starts(unit);
		long length = document.getLength();
		int first = indexOf(s, start);
		int last = end >= length ? s.length - 1 : indexOf(s, Math.max(start, end - 1));
		long[][] spans = new long[last - first + 1][];
		for (int k = first; k <= last; k++) {
			spans[k - first] = new long[] { s[k], k + 1 < s.length ? s[k + 1] : length };
		}
		return spans;
	}

	/**
	 * The start, or the end before its break, of the line an offset is on.
	 */
	public long lineEdge(long offset, boolean end) {
		long[] s = starts(LINE);
		return lineEdge(s, indexOf(s, offset), end);
	}

	/**
	 * The offset some lines down (up for a negative count), in the same column as far as the line
	 * reaches.
	 */
	public long lineMove(long offset, int lines) {
		long[] s = starts(LINE);
		int k = indexOf(s, offset);
		int to = Math.max(0, Math.min(s.length - 1, k + lines));
		return Math.min(s[to] + offset - s[k], lineEdge(s, to, true));
	}

	private long lineEdge(long[] s, int k, boolean end) {
		if (!end) {
			return s[k];
		}
		if (k + 1 == s.length) {
			return document.getLength();
		}
		return isBreak(document.getText(s[k + 1] - 1, s[k + 1]).charAt(0)) ? s[k + 1] - 1 : s[k + 1];
	}

	/**
	 * The offsets at which the units start, ascending from 0.
	 */
	public long[] starts(int unit) {
		String t = document.getText();
		int n = t.length();
		int lines = 0;
		long line = 0;
		MTextStory content = document.getContent();
		MPageSetup page = content.getSection(0).getPageSetup();
		List<Long> starts = new ArrayList<>(List.of(0L));
		for (int i = 1; i <= n; i++) {
			char c = t.charAt(i - 1);
			boolean start;
			if (unit == LINE || unit == PAGE) {
				start = isBreak(c) || i < n && i - line == PageView.lineLength(page) && !isBreak(t.charAt(i));
				if (start && unit == PAGE) {
					line = i;
					start = c == '\f' && content.startsPage(i - 1) || ++lines >= PageView.pageLines(page);
					lines = start ? 0 : lines;
				} else if (start) {
					line = i;
				}
				if (line == i) {
					page = content.getSection(content.getSectionIndex(i)).getPageSetup();
				}
			} else if (unit == PARAGRAPH) {
				start = c == '\r';
			} else {
				start = i < n && (unit == CHARACTER || (unit == WORD ? isWordStart(t, i) : isSentenceStart(t, i)));
			}
			if (start) {
				starts.add((long) i);
			}
		}
		return starts.stream().mapToLong(Long::longValue).toArray();
	}

	/**
	 * The index of the last start at or before an offset; -1 before the first.
	 */
	public static int indexOf(long[] starts, long offset) {
		int k = Arrays.binarySearch(starts, offset);
		return k >= 0 ? k : -k - 2;
	}

	private static boolean isBreak(char c) {
		return c == '\r' || c == '\013' || c == '\f';
	}

	private static boolean isBlank(char c) {
		return c == ' ' || c == '\t';
	}

	/**
	 * A word starts after blanks, and where letters or digits meet other characters; blanks belong
	 * to the word before them.
	 */
	private static boolean isWordStart(String t, int i) {
		char c = t.charAt(i);
		char p = t.charAt(i - 1);
		return !isBlank(c) && (isBlank(p) || !Character.isLetterOrDigit(c) || !Character.isLetterOrDigit(p));
	}

	/**
	 * A sentence starts after a paragraph mark, after ". ! ?" and blanks, and after a full-width
	 * stop; blanks and breaks belong to the sentence before them.
	 */
	private static boolean isSentenceStart(String t, int i) {
		if (t.charAt(i - 1) == '\r') {
			return true;
		}
		int j = i - 1;
		while (j >= 0 && isBlank(t.charAt(j))) {
			j--;
		}
		char c = t.charAt(i);
		return !isBlank(c) && !isBreak(c) && j >= 0
				&& ("。！？".indexOf(t.charAt(j)) >= 0 || j < i - 1 && ".!?".indexOf(t.charAt(j)) >= 0);
	}
}
