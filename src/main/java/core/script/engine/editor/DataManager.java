package core.script.engine.editor;

/**
 * Keeps the data model of a macro document.
 */
public class DataManager {

	private final DataModel model = new DataModel();

	public DataModel getModel() {
		return model;
	}
}
