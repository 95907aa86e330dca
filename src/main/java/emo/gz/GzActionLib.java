package emo.gz;

import emo.ebeans.EAction;
import emo.ebeans.EMenuItem;
import emo.ebeans.data.MenuItemData;
import emo.gz.actions.voice.GzVoiceCmdAction;
import emo.system.AppContext;

/**
 * The action of the suite's voice menu items: hands the item's menu id to the voice command
 * action.
 */
public class GzActionLib extends EAction {

	public GzActionLib(AppContext mainControl, int actionID) {
		super(mainControl, actionID);
	}

	public AppContext getMainControl() {
		return mainControl;
	}

	public boolean perform(int actionID, int cmdID, EMenuItem item, MenuItemData data, int viewType, int state) {
		return GzVoiceCmdAction.getInstance().perform(this, cmdID, 0, item, viewType, state);
	}
}
