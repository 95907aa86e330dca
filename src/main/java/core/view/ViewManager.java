package core.view;

import emo.system.AppContext;

import java.awt.Component;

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
	 * Repaints the active document's view, in the main frame or in the container the suite is
	 * embedded in.
	 */
	public void refresh() {
		Object view = mainControl.getActiveView();
		if (view instanceof Component) {
			((Component) view).repaint();
		}
	}
}
