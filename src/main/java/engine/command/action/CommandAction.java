package engine.command.action;

import engine.editor.view.Worksheet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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
	}

	/**
	 * Extends the selection's end by count units.
	 *
	 * @param unit 0 line, 1 character, 2 word, 3 sentence, 4 paragraph, 5 page
	 */
	public void extendEnd(int unit, int count) {
	}

	/**
	 * Extends the selection's start by count units (units as for extendEnd).
	 */
	public void extendStart(int unit, int count) {
	}
}
