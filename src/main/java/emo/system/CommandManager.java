package emo.system;

import emo.ebeans.EAction;
import emo.ebeans.data.MenuItemData;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;

/**
 * Runs the suite's commands by menu id and keeps the values commands show, such as the zoom.
 */
public class CommandManager {

	/**
	 * The command whose value is the zoom, as "100%".
	 */
	public static final int ZOOM = 294;

	private final AppContext mainControl;

	private final Map<Integer, Object> values = new HashMap<>();

	CommandManager(AppContext mainControl) {
		this.mainControl = mainControl;
		values.put(ZOOM, "100%");
	}

	/**
	 * Runs the enabled action of the menu item with that id.
	 *
	 * @return whether it ran
	 */
	public boolean executeCommand(int source, int id) {
		Object data = mainControl.menuManager.getMenuData(id, 0);
		if (!(data instanceof MenuItemData)) {
			return false;
		}
		MenuItemData mid = (MenuItemData) data;
		Action action = mid.getAction();
		return action instanceof EAction && action.isEnabled()
				&& ((EAction) action).perform(mid.actionID, mid.id, null, mid, mid.menuOrder, 0);
	}

	public Object getCommandValue(int id, int type) {
		return values.get(id);
	}

	void setCommandValue(int id, Object value) {
		values.put(id, value);
	}
}
