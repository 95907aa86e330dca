package emo.system.toolbar;

import emo.net.SimpleFileinfo;
import emo.net.login.AccountInfo;
import emo.net.login.ChangePasswordDialog;
import emo.net.login.CloudFileBrowser;
import emo.net.login.CloudService;
import emo.net.login.LoginManager;
import emo.net.login.LoginWindow;
import emo.system.AppContext;
import emo.system.IconLoader;

import java.awt.Image;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * The toolbar's account button, which also shows the signed-in account. Signed out it opens the
 * login window; signed in it offers the account's actions.
 */
public class AccountButton extends JButton {

	private final AppContext appContext;

	private final JPopupMenu menu = new JPopupMenu();

	public AccountButton(AppContext appContext) {
		this.appContext = appContext;
		LoginManager manager = LoginManager.getInstance();
		item("Change password", () -> new ChangePasswordDialog(null, true).show());
		item("Change avatar", () -> {
			manager.uploadAvatar(appContext);
			refresh(true);
		});
		item("Share link", () -> manager.showShareDialog(appContext));
		item("Send link by mail", () -> manager.sendLinkByEmail(appContext));
		item("Cloud files", this::openCloudFile);
		item("Sign out", () -> {
			manager.logout(appContext);
			manager.signOut(appContext);
		});
		addActionListener(e -> {
			if (appContext.getAttribute(AccountInfo.class) != null) {
				menu.show(this, 0, getHeight());
			} else {
				new LoginWindow(appContext).setVisible(true);
			}
		});
		refresh(false);
	}

	private void item(String text, Runnable action) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(e -> action.run());
		menu.add(item);
	}

	/**
	 * Signed in, the account's actions are offered by the context menu; a click offers them while the
	 * suite holds an account.
	 */
	public void setLoggedIn(boolean loggedIn) {
		setComponentPopupMenu(loggedIn ? menu : null);
	}

	/**
	 * Shows the account the suite holds: its name and picture, or the sign-in prompt.
	 *
	 * @param relayout whether the toolbar is laid out again for the new size
	 */
	public void refresh(boolean relayout) {
		AccountInfo account = (AccountInfo) appContext.getAttribute(AccountInfo.class);
		Image image = account == null ? null : account.getImage(16);
		setText(account == null ? "Sign in" : account.getName());
		setIcon(image == null ? IconLoader.getIcon(803) : new ImageIcon(image));
		if (relayout) {
			revalidate();
		}
	}

	/**
	 * Lets the user pick one of the files in the root of the cloud folder and opens it.
	 */
	private void openCloudFile() {
		CloudFileBrowser browser = new CloudFileBrowser(CloudService.getSettings(), CloudService.getRootPath());
		List<?> files = browser.listRoot();
		String[] names = new String[files.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = browser.toDisplayPath(((SimpleFileinfo) files.get(i)).getShowPath());
		}
		Object choice = JOptionPane.showInputDialog(this, null, "Cloud files", JOptionPane.PLAIN_MESSAGE, null, names, null);
		for (int i = 0; i < names.length; i++) {
			if (names[i].equals(choice)) {
				browser.openFile(appContext, (SimpleFileinfo) files.get(i));
			}
		}
	}
}
