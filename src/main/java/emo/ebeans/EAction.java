package emo.ebeans;

import emo.ebeans.data.MenuItemData;
import emo.system.AppContext;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action of the suite, run from its menu items; enabled while the action manager does not
 * disable its id.
 */
public abstract class EAction extends AbstractAction {

	protected final AppContext mainControl;

	private final int actionID;

	protected EAction(AppContext mainControl, int actionID) {
		this.mainControl = mainControl;
		this.actionID = actionID;
	}

	public boolean isEnabled() {
		return mainControl.getActionManager().isEnabled(actionID);
	}

	/**
	 * @param state 1 when a switched item is turned on, 0 otherwise
	 * @return whether the action ran
	 */
	public abstract boolean perform(int actionID, int cmdID, EMenuItem item, MenuItemData data, int viewType, int state);

	public void actionPerformed(ActionEvent e) {
		EMenuItem item = (EMenuItem) e.getSource();
		MenuItemData data = item.getData();
		perform(data.actionID, data.id, item, data, data.menuOrder, item.isSelected() ? 1 : 0);
	}
}
