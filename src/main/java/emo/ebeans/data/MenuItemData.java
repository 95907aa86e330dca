package emo.ebeans.data;

import javax.swing.Action;

/**
 * One menu item: its menu id, the id of the action it runs, the view type it runs in, its
 * text and whether it is switched on and off.
 */
public class MenuItemData {

	public int id;

	public int actionID;

	public char menuOrder;

	public String text;

	public boolean check;

	private final Action action;

	public MenuItemData(int id, int actionID, char menuOrder, String text, boolean check, Action action) {
		this.id = id;
		this.actionID = actionID;
		this.menuOrder = menuOrder;
		this.text = text;
		this.check = check;
		this.action = action;
	}

	public Action getAction() {
		return action;
	}
}
