/*
 * Wraps one worksheet as an editor pane; getModel ignores both arguments and always returns that
 * sheet.
 */
package base.edit.sheet;

import base.model.sheet.Worksheet;

import emo.system.EditorPane;

/**
 * The editor of a sheet.
 */
public class SheetEditor extends EditorPane {

	private final Worksheet sheet;

	public SheetEditor(Worksheet sheet) {
		this.sheet = sheet;
	}

	public Worksheet getSheet() {
		return sheet;
	}

	public Object getModel(int type, Object arg) {
		return sheet;
	}
}
