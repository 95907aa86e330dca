package vba.excel;

import emo.system.AppContext;

import vba.excel.event.ApplicationListener;
import vba.office.AbstractApplication;

/**
 * Root of the Excel object model over a running suite.
 */
public class Application extends AbstractApplication {

	private final Workbooks workbooks = new Workbooks(this);

	public Application(AppContext mainControl) {
		super(mainControl);
	}

	public void setUserControl(boolean userControl) {
	}

	public Workbooks getWorkbooks() {
		return workbooks;
	}

	/**
	 * Passes the suite's workbook events (open, before save, before close) to the listener.
	 */
	public void addApplicationListener(ApplicationListener listener) {
		getMainControl().addSystemListener(new ApplicationEventBridge(this, listener));
	}
}
