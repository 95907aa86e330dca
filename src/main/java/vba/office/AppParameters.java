package vba.office;

import java.awt.Container;

/**
 * The parameters an embedding program gives the suite; the shared instance holds the defaults:
 * no container, run mode 0, every flag off.
 */
public class AppParameters {

	private static AppParameters instance;

	private Container container;

	private int runMode;

	private boolean hideMainFrame;

	private boolean disableCustomizeSave;

	private boolean disableExitSystem;

	private boolean hideApplicationBar;

	private boolean openException;

	private boolean uiStyleChanged;

	private int uiStyle;

	public static AppParameters getInstance() {
		if (instance == null) {
			instance = new AppParameters();
		}
		return instance;
	}

	public Container getContainer() {
		return container;
	}

	public int getRunMode() {
		return runMode;
	}

	public boolean isHideMainFrame() {
		return hideMainFrame;
	}

	/**
	 * An embedding program that drives the suite without a window hides its main frame.
	 */
	public void setHideMainFrame(boolean hideMainFrame) {
		this.hideMainFrame = hideMainFrame;
	}

	public boolean isDisableCustomizeSave() {
		return disableCustomizeSave;
	}

	public boolean isDisableExitSystem() {
		return disableExitSystem;
	}

	public boolean isHideApplicationBar() {
		return hideApplicationBar;
	}

	public boolean isOpenException() {
		return openException;
	}

	public boolean isUIStyleChanged() {
		return uiStyleChanged;
	}

	public int getUIStyle() {
		return uiStyle;
	}
}
