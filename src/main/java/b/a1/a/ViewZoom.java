package b.a1.a;

import app.word.view.WordDocumentView;

import emo.system.AppContext;
import emo.system.CommandManager;

/**
 * The zoom of document views.
 */
public class ViewZoom {

	private static final ViewZoom INSTANCE = new ViewZoom();

	public static ViewZoom getInstance() {
		return INSTANCE;
	}

	/**
	 * The zoom factor of a view, from the suite's zoom value: "100%" is 1.
	 */
	public float zoom(WordDocumentView view) {
		return zoom(view.getDocument().getMainControl());
	}

	/**
	 * The zoom factor of a suite's views, from its zoom value: "100%" is 1.
	 */
	public float zoom(AppContext mainControl) {
		String zoom = (String) mainControl.getCommandManager().getCommandValue(CommandManager.ZOOM, 0);
		return Float.parseFloat(zoom.substring(0, zoom.length() - 1)) / 100;
	}
}
