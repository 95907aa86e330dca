package emo.ebeans;

import emo.ebeans.data.MenuItemData;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

/**
 * A menu item; made with the check style (0x20) it turns its selection on and off with each
 * click and shows it with a check mark.
 */
public class EMenuItem extends JMenuItem {

	private MenuItemData data;

	private EMenuItem(String text, Icon icon) {
		super(text, icon);
	}

	public static EMenuItem create(String text, Icon icon, int style, int flags) {
		EMenuItem item = new EMenuItem(text, icon);
		if ((style & 0x20) != 0) {
			item.setModel(new JToggleButton.ToggleButtonModel());
			item.setUI(new BasicCheckBoxMenuItemUI());
		}
		return item;
	}

	/**
	 * The item for a menu item of the suite, running its action.
	 */
	public static EMenuItem create(MenuItemData data) {
		EMenuItem item = create(data.text, null, data.check ? 0x8020 : 0x8000, 0);
		item.data = data;
		item.setAction(data.getAction());
		item.setText(data.text);
		return item;
	}

	public MenuItemData getData() {
		return data;
	}
}
