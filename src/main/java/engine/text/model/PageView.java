package engine.text.model;

import b.u.k.MPageSetup;

/**
 * The pages of a text document, laid out in the plainest way: every character is as wide and
 * every line as high as any other, so a line of a section holds as many characters as its page
 * width less the side margins takes, a page as many lines as its height less the top and bottom
 * margins takes, and every paragraph starts a new line (the editor's layout, {@link TextEditor}).
 */
public class PageView {

	/**
	 * The width of a character and the height of a line, in points: on the default page (A4
	 * portrait, 415.3 by 697.9 points within its margins) a line holds 80 characters, a page 45
	 * lines.
	 */
	public static final float CHARACTER_WIDTH = 5.19f, LINE_HEIGHT = 15.5f;

	/**
	 * The characters a line holds on a page.
	 */
	static int lineLength(MPageSetup page) {
		return Math.max(1, (int) ((page.getPageWidth() - page.getLeftMargin() - page.getRightMargin()) / CHARACTER_WIDTH));
	}

	/**
	 * The lines a page holds.
	 */
	static int pageLines(MPageSetup page) {
		return Math.max(1, (int) ((page.getPageHeight() - page.getTopMargin() - page.getBottomMargin()) / LINE_HEIGHT));
	}

	private final TextDocument document;

	PageView(TextDocument document) {
		this.document = document;
	}

	/**
	 * The pages the text fills, page breaks included; there is always one page.
	 */
	public int getPageCount() {
		return document.getTextEditor().starts(TextEditor.PAGE).length;
	}

	/**
	 * Counts the words, characters, lines and paragraphs of the text.
	 *
	 * @param withNotes whether footnotes and endnotes count too; the text model holds none
	 */
	public Statistics getStatistics(boolean withNotes) {
		return new Statistics(document.getText());
	}

	private static int lines(String paragraph) {
		int length = lineLength(new MPageSetup());
		return (paragraph.length() + length - 1) / length;
	}

	/**
	 * The counts of a text; empty paragraphs and paragraph marks do not count.
	 */
	public static class Statistics {

		private int words;

		private int characters;

		private int spaces;

		private int lines;

		private int paragraphs;

		Statistics(String text) {
			for (String p : text.split("\r")) {
				if (p.isEmpty()) {
					continue;
				}
				paragraphs++;
				lines += lines(p);
				characters += p.length();
				spaces += p.length() - p.replaceAll("\\s", "").length();
				if (!p.isBlank()) {
					words += p.trim().split("\\s+").length;
				}
			}
		}

		public int getWordCount() {
			return words;
		}

		public int getCharacterCount(boolean withSpaces) {
			return withSpaces ? characters : characters - spaces;
		}

		public int getLineCount() {
			return lines;
		}

		public int getParagraphCount() {
			return paragraphs;
		}
	}
}
