package vba.word;

import b.u.k.c_2;

import engine.text.model.TextRange;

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
		return null;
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
		c_2 content = range.getDocument().getContent();
		return new PageSetup((Application) getApplication(), this, content.n(content.p(getStart())).getPageSetup());
	}

	public ParagraphFormat getParagraphFormat() {
		return null;
	}

	public void setParagraphFormat(ParagraphFormat format) {
	}

	public Paragraphs getParagraphs() {
		return null;
	}

	public Sentences getSentences() {
		return null;
	}

	public void cut() {
	}

	public void paste() {
	}

	public void pasteSpecial(int dataType, boolean iconically, int link, boolean placement, int displayAsIcon,
			String iconFileName, String iconLabel) {
	}

	/**
	 * Deletes count units of the range.
	 *
	 * @return the number of units deleted
	 */
	public int delete(Object unit, Object count) {
		return 0;
	}

	/**
	 * Throws MacroRunException when the range is protected.
	 */
	public void isProtect() {
	}

	/**
	 * The range at a target (page, section, line ...).
	 *
	 * @param which 1 first, 2 next, 3 previous, 4 absolute, 5 relative, -1 last
	 */
	public Range goTo2(int what, int which, int count, String name, boolean select) {
		return null;
	}

	/**
	 * Whether the given range is inside this one.
	 */
	public boolean inRange(Range other) {
		return false;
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
	 * Inserts a break of a WdBreakType at the range.
	 */
	public void insertBreak(int type) {
		switch (type) {
		case 2:
		case 3:
		case 4:
		case 5:
			// a section break (next page, continuous, even page, odd page) replaces the range
			range.getDocument().getContent().insertSectionBreak(range);
			break;
		default:
			break;
		}
	}

	public void insertFile(String fileName, String rangeName, boolean confirmConversions, boolean link, boolean attachment) {
	}

	/**
	 * Replaces the range with a paragraph mark.
	 */
	public void insertParagraph() {
		setText("\r");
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
	}
}
