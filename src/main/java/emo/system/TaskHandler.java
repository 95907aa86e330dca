package emo.system;

import core.view.ViewManager;

/**
 * Carries out tasks on the suite's commands.
 */
public class TaskHandler {

	private final AppContext mainControl;

	TaskHandler(AppContext mainControl) {
		this.mainControl = mainControl;
	}

	/**
	 * Sets the value of the command with that id (task 12, the one the suite hands it), and
	 * brings the shown view up to date with it, so a zoom shows.
	 */
	public void doSpecial(int task, int id, int arg, Object value) {
		mainControl.getCommandManager().setCommandValue(id, value);
		ViewManager.get(mainControl).refresh();
	}
}
