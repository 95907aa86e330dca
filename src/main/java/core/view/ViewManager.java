package core.view;

import b.a1.a.ViewZoom;

import base.view.sheet.SheetView;

import emo.system.AppContext;

import engine.editor.view.Worksheet;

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
	 * Draws the active document's view at the zoom the zoom command holds and repaints it, in the
	 * main frame or in the container the suite is embedded in.
	 */
	public void refresh() {
		Object view = mainControl.getActiveView();
		float scale = ViewZoom.getInstance().zoom(mainControl);
		if (view instanceof SheetView) {
			((SheetView) view).setZoom(scale);
		} else if (view instanceof Worksheet) {
			((Worksheet) view).setZoom(scale);
		}
		if (view instanceof Component) {
			((Component) view).repaint();
		}
	}
}
