package vba.excel;

import emo.system.AppContext;

import vba.office.AbstractApplication;

/**
 * Root of the Excel object model over a running suite.
 */
public class Application extends AbstractApplication {

	private boolean userControl;

	public Application(AppContext mainControl) {
		super(mainControl);
	}

	public void setUserControl(boolean userControl) {
		this.userControl = userControl;
	}
}
