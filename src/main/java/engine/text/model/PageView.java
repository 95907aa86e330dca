package engine.text.model;

/**
 * The pages of a text document, laid out in the plainest way: a line holds a fixed number of
 * characters, a page a fixed number of lines, and every paragraph starts a new line (the editor's
 * layout, {@link TextEditor}).
 */
public class PageView {

	public static final int LINE_LENGTH = 80;

	public static final int PAGE_LINES = 45;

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
		return (paragraph.length() + LINE_LENGTH - 1) / LINE_LENGTH;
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
