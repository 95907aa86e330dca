package core.script.engine.editor;

/**
 * The data a macro document holds open while its macros are edited and run; open until
 * closed.
 */
public class DataModel {

	private boolean open = true;

	public boolean isOpen() {
		return open;
	}

	public void close() {
		open = false;
	}
}
