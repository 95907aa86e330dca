package b.a1.a;

import app.word.view.WordDocumentView;

import emo.system.CommandManager;

/**
 * The zoom of document views.
 */
public class q {

	private static final q INSTANCE = new q();

	public static q aF() {
		return INSTANCE;
	}

	/**
	 * The zoom factor of a view, from the suite's zoom value: "100%" is 1.
	 */
	public float h(WordDocumentView view) {
		String zoom = (String) view.getDocument().getMainControl().getCommandManager().getCommandValue(CommandManager.ZOOM, 0);
		return Float.parseFloat(zoom.substring(0, zoom.length() - 1)) / 100;
	}
}
