package vba.word;

import b.u.k.MTextStory;

import b.u.k.MParagraphs;
import b.u.k.MSentences;

import emo.doors.DocumentHandle;

import engine.editor.view.ActionHandler;
import engine.text.model.TextDocument;
import engine.text.model.TextEditor;
import engine.text.model.TextRange;

import java.io.IOException;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

/**
 * A span of a document's text.
 */
public class Range extends OfficeBaseImpl {

	private final TextRange range;

	public Range(Object app, Object parent, TextRange range) {
		super(app, parent);
		this.range = range;
	}

	public TextRange getMRange() {
		return range;
	}

	public long getStart() {
		return range.getStartOffset();
	}

	public long getEnd() {
		return range.getEndOffset();
	}

	public String getText() {
		return range.getText();
	}

	public void setText(String text) {
		range.setText(text);
	}

	/**
	 * The document the range is in.
	 */
	public Document getDocument() {
		return WPUtil.getDocument(this);
	}

	public Bookmarks getBookmarks() {
		return null;
	}

	public Characters getCharacters() {
		return null;
	}

	public Find getFind() {
		return null;
	}

	/**
	 * Information about the range, by WdInformation code.
	 */
	public Object getInformation(int type) {
		TextEditor editor = range.getDocument().getTextEditor();
		long[] lines = editor.starts(TextEditor.LINE);
		long start = range.getStartOffset();
		switch (type) {
		case 1: // wdActiveEndAdjustedPageNumber
		case 3: // wdActiveEndPageNumber
			return editor.getPageIndex(range.getEndOffset()) + 1;
		case 4: // wdNumberOfPagesInDocument
			return editor.getPageIndex(range.getDocument().getLength()) + 1;
		case 9: // wdFirstCharacterColumnNumber
			return (int) (start - lines[TextEditor.indexOf(lines, start)]) + 1;
		case 10: // wdFirstCharacterLineNumber, on its page
			long[] pages = editor.starts(TextEditor.PAGE);
			long page = pages[TextEditor.indexOf(pages, start)];
			return TextEditor.indexOf(lines, start) - TextEditor.indexOf(lines, page) + 1;
		case 12: // wdWithInTable
			return editor.tableAt(start) != null;
		default:
			return null;
		}
	}

	/**
	 * The tables of the range's document.
	 */
	public Tables getTables() {
		return getDocument().getTables();
	}

	/**
	 * The page setup of the sections the range covers: read from the first, written to all.
	 */
	public PageSetup getPageSetup() {
		MTextStory content = range.getDocument().getContent();
		return new PageSetup((Application) getApplication(), this, content.getSection(content.getSectionIndex(getStart())).getPageSetup());
	}

	/**
	 * The paragraph format of the range's first paragraph.
	 */
	public ParagraphFormat getParagraphFormat() {
		Object format = range.getDocument().getParagraphAttribute(paragraphStarts()[0][0], 1);
		return format == null ? new ParagraphFormat() : (ParagraphFormat) format;
	}

	/**
	 * Gives every paragraph of the range the paragraph format.
	 */
	public void setParagraphFormat(ParagraphFormat format) {
		for (long[] p : paragraphStarts()) {
			range.getDocument().setParagraphAttribute(p[0], 1, format);
		}
	}

	private long[][] paragraphStarts() {
		return range.getDocument().getTextEditor().spans(TextEditor.PARAGRAPH, range.getStartOffset(), range.getEndOffset());
	}

	public Paragraphs getParagraphs() {
		return new Paragraphs(getApplication(), getDocument(), new MParagraphs(range));
	}

	public Sentences getSentences() {
		return new Sentences((Application) getApplication(), this, new MSentences(range));
	}

	/**
	 * Moves the range's text to the clipboard.
	 */
	public void cut() {
		ActionHandler.setClipboardText(getText());
		range.deleteText();
	}

	/**
	 * Replaces the range with the clipboard's text; the range then stands after it.
	 */
	public void paste() {
		setText(ActionHandler.getClipboardText().replace("\r\n", "\r").replace('\n', '\r'));
		range.setStart(range.getEndOffset());
	}

	/**
	 * Pastes the clipboard's text; the text model holds no other kind of data.
	 */
	public void pasteSpecial(int dataType, boolean iconically, int link, boolean placement, int displayAsIcon,
			String iconFileName, String iconLabel) {
		paste();
	}

	/**
	 * Deletes the range's text; an empty range deletes count units after it (before it for a
	 * negative count).
	 *
	 * @param unit a WdUnits value: 1 character (the default), 2 word, 3 sentence, 4 paragraph, 5 line
	 * @return the number of units deleted
	 */
	public int delete(Object unit, Object count) {
		if (range.getStartOffset() < range.getEndOffset()) {
			range.deleteText();
			return 1;
		}
		int u = unit instanceof Integer ? (Integer) unit : 1;
		int n = count instanceof Integer ? (Integer) count : 1;
		TextEditor editor = range.getDocument().getTextEditor();
		long from = range.getStartOffset();
		long to = from;
		int done = 0;
		for (; done < Math.abs(n); done++) {
			long next = editor.move(to, u == 5 ? TextEditor.LINE : u < 1 || u > 4 ? TextEditor.CHARACTER : u, Integer.signum(n));
			if (next == to) {
				break;
			}
			to = next;
		}
		range.getDocument().remove(Math.min(from, to), Math.max(from, to));
		return done;
	}

	/**
	 * Throws MacroRunException when the range is protected.
	 */
	public void isProtect() {
		if (range.isProtected()) {
			throw new MacroRunException("该文档处于保护状态，请先取消文档保护");
		}
	}

	/**
	 * An empty range at the start of a page, line or table; null for other targets or when the
	 * document has no table.
	 *
	 * @param what 1 page, 2 table, 3 line
	 * @param which 1 the count-th (first, absolute), 2 count on (next, relative), 3 count back
	 *              (previous), -1 the last
	 */
	public Range goTo2(int what, int which, int count, String name, boolean select) {
		TextDocument doc = range.getDocument();
		long[] targets;
		if (what == 2) {
			targets = doc.getTableManager().getTableList().stream().mapToLong(t -> t.getStartOffset()).toArray();
		} else if (what == 1 || what == 3) {
			targets = doc.getTextEditor().starts(what == 1 ? TextEditor.PAGE : TextEditor.LINE);
		} else {
			return null;
		}
		if (targets.length == 0) {
			return null;
		}
		int here = TextEditor.indexOf(targets, range.getStartOffset());
		int k = which == -1 ? targets.length - 1 : which == 2 ? here + count : which == 3 ? here - count : count - 1;
		long at = targets[Math.max(0, Math.min(targets.length - 1, k))];
		Range target = new Range(getApplication(), getParent(), doc.createRange(at, at));
		if (select) {
			target.select();
		}
		return target;
	}

	/**
	 * Whether the given range is inside this one.
	 */
	public boolean inRange(Range other) {
		return other.range.getDocument() == range.getDocument() && other.getStart() >= getStart() && other.getEnd() <= getEnd();
	}

	/**
	 * Inserts text at the end of the range and extends the range over it.
	 */
	public void insertAfter(String text) {
		long end = range.getEndOffset();
		range.getDocument().insertString(end, text);
		range.setEnd(end + text.length());
	}

	/**
	 * Inserts text at the start of the range and extends the range over it.
	 */
	public void insertBefore(String text) {
		long start = range.getStartOffset();
		long end = range.getEndOffset();
		range.getDocument().insertString(start, text);
		range.setStart(start);
		range.setEnd(end + text.length());
	}

	/**
	 * Replaces the range with a break of a WdBreakType; the range then stands after it.
	 */
	public void insertBreak(int type) {
		switch (type) {
		case 2:
		case 3:
		case 4:
		case 5:
			// a section break (next page, continuous, even page, odd page) replaces the range
			range.getDocument().getContent().insertSectionBreak(range, type == 3);
			break;
		case 6: // wdLineBreak
		case 9: // wdLineBreakClearLeft
		case 10: // wdLineBreakClearRight
		case 11: // wdTextWrappingBreak
			setText("\013");
			break;
		case 8: // wdColumnBreak
			setText("\016");
			break;
		default: // wdPageBreak
			setText("\f");
		}
		range.setStart(range.getEndOffset());
	}

	/**
	 * Replaces the range with the text of a UTF-8 text file, one paragraph a line.
	 */
	public void insertFile(String fileName, String rangeName, boolean confirmConversions, boolean link, boolean attachment) {
		try {
			setText(DocumentHandle.readText(fileName));
		} catch (IOException ex) {
			throw new MacroRunException(ex.toString());
		}
	}

	/**
	 * Replaces the range with a paragraph mark; the range then stands after it.
	 */
	public void insertParagraph() {
		setText("\r");
		range.setStart(range.getEndOffset());
	}

	public void insertParagraphAfter() {
		insertAfter("\r");
	}

	public void insertParagraphBefore() {
		insertBefore("\r");
	}

	/**
	 * Selects the range in the document's editor.
	 */
	public void select() {
		range.select();
	}

	public void setRange(int start, int end) {
		range.setStart(start);
		range.setEnd(end);
	}

	/**
	 * Extends the range over the whole story.
	 */
	public void wholeStory() {
		setRange(0, (int) range.getDocument().getLength());
	}

	/**
	 * Applies the borders to the range's text.
	 */
	public void setBorders(Borders borders) {
		range.setBorderAttribute(borders.getMBorderAttribute());
	}
}
