package core.view;

import emo.system.AppContext;

/**
 * Brings the views of a running suite up to date with its documents.
 */
public class ViewManager {

	private final AppContext mainControl;

	private ViewManager(AppContext mainControl) {
		this.mainControl = mainControl;
	}

	public static ViewManager get(AppContext mainControl) {
		return new ViewManager(mainControl);
	}

	/**
	 * Repaints the main frame, where the documents' views are shown.
	 */
	public void refresh() {
		mainControl.getMainFrame().repaint();
	}
}
