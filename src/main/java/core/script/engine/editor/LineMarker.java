package core.script.engine.editor;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

/**
 * Marks a line of a macro editor: the line of an error, or the line a step has reached.
 */
public class LineMarker {

	private static final Highlighter.HighlightPainter ERROR = new DefaultHighlighter.DefaultHighlightPainter(new Color(255, 180, 180));

	private static final Highlighter.HighlightPainter CURRENT = new DefaultHighlighter.DefaultHighlightPainter(new Color(255, 240, 150));

	public static void markErrorLine(JTextArea editor, int line, boolean only) {
		mark(editor, line, only, ERROR);
	}

	public static void markCurrentLine(JTextArea editor, int line, boolean only) {
		mark(editor, line, only, CURRENT);
	}

	/**
	 * Highlights the 1-based line; with only set, the mark of the same kind made last in this
	 * editor goes first. A line the text does not have is not marked.
	 */
	private static void mark(JTextArea editor, int line, boolean only, Highlighter.HighlightPainter painter) {
		Object last = editor.getClientProperty(painter);
		if (only && last != null)
			editor.getHighlighter().removeHighlight(last);
		try {
			int start = editor.getLineStartOffset(line - 1);
			editor.putClientProperty(painter, editor.getHighlighter().addHighlight(start, editor.getLineEndOffset(line - 1), painter));
		} catch (BadLocationException e) {
			// no such line: nothing to mark
		}
	}
}
