package engine.command.action;

import engine.editor.view.Worksheet;
import engine.text.model.TextEditor;
import engine.text.model.TextRange;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * A caret command of the text editor, named by the key that runs it and a variant.
 */
public class CommandAction implements ActionListener {

	private final int variant;

	private final int group;

	private final Worksheet worksheet;

	/**
	 * @param variant 0/1 by character or line, 2/3 by word, paragraph or whole document, 8/9 by
	 *                table row; odd variants extend the selection
	 * @param group   the key code: 35 End, 36 Home, 37 Left, 38 Up, 39 Right, 40 Down
	 */
	public CommandAction(int variant, int group, Worksheet worksheet) {
		this.variant = variant;
		this.group = group;
		this.worksheet = worksheet;
	}

	/**
	 * Moves the caret once.
	 */
	public void actionPerformed(ActionEvent e) {
		TextEditor editor = worksheet.getDocumentModel().getTextEditor();
		long caret = editor.getCaretPosition();
		int kind = variant / 2;
		int way = group == 35 || group == 39 || group == 40 ? 1 : -1;
		long to;
		if (group == 35 || group == 36) {
			to = kind == 4 ? rowEdge(caret, way > 0) : kind == 1 ? (way > 0 ? worksheet.getDocumentModel().getLength() : 0)
					: editor.lineEdge(caret, way > 0);
		} else if (group == 37 || group == 39) {
			to = editor.move(caret, kind == 0 ? TextEditor.CHARACTER : TextEditor.WORD, way);
		} else {
			to = kind == 0 ? editor.lineMove(caret, way) : editor.move(caret, TextEditor.PARAGRAPH, way);
		}
		editor.moveCaret(to, variant % 2 == 1);
	}

	/**
	 * Extends the selection's end by count units.
	 *
	 * @param unit 0 line, 1 character, 2 word, 3 sentence, 4 paragraph, 5 page
	 */
	public void extendEnd(int unit, int count) {
		TextEditor editor = worksheet.getDocumentModel().getTextEditor();
		TextRange selection = editor.getSelection();
		long end = editor.move(selection.getEndOffset(), unit, count);
		editor.setSelection(Math.min(selection.getStartOffset(), end), end, false);
	}

	/**
	 * Extends the selection's start by count units (units as for extendEnd).
	 */
	public void extendStart(int unit, int count) {
		TextEditor editor = worksheet.getDocumentModel().getTextEditor();
		TextRange selection = editor.getSelection();
		long start = editor.move(selection.getStartOffset(), unit, count);
		editor.setSelection(start, Math.max(start, selection.getEndOffset()), true);
	}

	/**
	 * The start or end of the table row the caret stands in; the caret itself outside tables.
	 */
	private long rowEdge(long caret, boolean end) {
		List<long[]> cells = VoiceInputUtil.cells(worksheet.getDocumentModel(), caret);
		int at = VoiceInputUtil.cellIndex(cells, caret);
		if (at < 0) {
			return caret;
		}
		int i = at;
		while (end ? i + 1 < cells.size() && cells.get(i + 1)[0] == cells.get(at)[0] : i > 0 && cells.get(i - 1)[0] == cells.get(at)[0]) {
			i += end ? 1 : -1;
		}
		return cells.get(i)[end ? 2 : 1];
	}
}
