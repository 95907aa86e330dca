package vba.office;

import emo.system.AppContext;

/**
 * Root of an automation object model: the running suite behind it.
 */
public abstract class AbstractApplication {

	private final AppContext mainControl;

	protected AbstractApplication(AppContext mainControl) {
		this.mainControl = mainControl;
	}

	public AppContext getMainControl() {
		return mainControl;
	}
}
