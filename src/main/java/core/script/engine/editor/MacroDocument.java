package core.script.engine.editor;

import javax.swing.text.PlainDocument;

/**
 * The text of a macro module in its editor, with the manager of its data model.
 */
public class MacroDocument extends PlainDocument {

	private final DataManager dataManager = new DataManager();

	public DataManager getDataManager() {
		return dataManager;
	}
}
