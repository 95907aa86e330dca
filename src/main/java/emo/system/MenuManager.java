package emo.system;

import emo.ebeans.data.MenuItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu items of the suite, in the order the main frame's menu shows them.
 */
public class MenuManager {

	private final List<MenuItemData> items = new ArrayList<>();

	public void add(MenuItemData item) {
		items.add(item);
	}

	public List<MenuItemData> getItems() {
		return items;
	}

	/**
	 * The item with that menu id, or null.
	 */
	public Object getMenuData(int id, int menuType) {
		for (MenuItemData item : items) {
			if (item.id == id) {
				return item;
			}
		}
		return null;
	}
}
