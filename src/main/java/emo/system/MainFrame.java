package emo.system;

import emo.ebeans.EMenuItem;
import emo.ebeans.data.MenuItemData;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;

/**
 * The main window of the suite: the menu of the menu manager's items, the toolbar with the
 * account button, and the active document's view, unless the suite shows it in the container it
 * is embedded in.
 */
public class MainFrame extends JFrame {

	public MainFrame(AppContext mainControl) {
		super(mainControl.appType == 0 ? "Spreadsheet" : "Word Processor");
		JMenuBar bar = new JMenuBar();
		JMenu tools = new JMenu("Tools");
		for (MenuItemData data : mainControl.menuManager.getItems()) {
			tools.add(EMenuItem.create(data));
		}
		bar.add(tools);
		setJMenuBar(bar);
		JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		Object account = mainControl.lookup(17, null);
		if (account instanceof Component) {
			toolBar.add((Component) account);
		}
		add(toolBar, BorderLayout.NORTH);
		if (!mainControl.isEmbedded()) {
			add(new DocumentPane(mainControl), BorderLayout.CENTER);
		}
		setDefaultCloseOperation((mainControl.getRunContainer() & 0x100) != 0 ? DISPOSE_ON_CLOSE : EXIT_ON_CLOSE);
		setSize(800, 600);
		setLocationRelativeTo(null);
	}

	/**
	 * Hands the frame's window handle to the native side; there is none off Windows.
	 */
	public void updateHWND() {
	}
}
