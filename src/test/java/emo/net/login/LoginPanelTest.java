/*
 * Drives the login window's panel as a user would: fields are found by type in the window tree,
 * filled in, and submitted by the sign-in button or by Enter (postActionEvent) on either field. It
 * checks the message key for each failure, the look of the remember option, the effect of a
 * missing cloud folder, and the account button's popup before and after sign-in.
 */
package emo.net.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import emo.ebeans.EMenuItem;
import emo.ebeans.EPassword;
import emo.ebeans.ETextField;
import emo.ebeans.taskpane.ETPLabel;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

class LoginPanelTest extends CloudTestBase {

	private LoginWindow window;
	private ETextField account;
	private EPassword password;

	/**
	 * Sets window, account and password for the test from the first component of each type, so it
	 * must run before those fields are used.
	 */
	private LoginPanel openPanel() {
		window = new LoginWindow(ac);
		window.setVisible(true);
		account = find(window, ETextField.class).get(0);
		password = find(window, EPassword.class).get(0);
		return find(window, LoginPanel.class).get(0);
	}

	@Test
	void signInByButtonOrEnterShowsEachFailureAndStoresTheAccount() throws Exception {
		openPanel();
		LoginButton button = find(window, LoginButton.class).get(0);
		// Empty fields give w11814, a wrong password w11807 and the inactive bob w11812; none of
		// them signs in.
		button.doClick();
		assertEquals("w11814", messages());
		account.setText("alice");
		password.setText("nope");
		password.postActionEvent();
		assertEquals("w11807", messages());
		account.setText("bob");
		password.setText("pw");
		button.doClick();
		assertEquals("w11812", messages());
		assertFalse(CloudService.isLoggedIn());

		account.setText("alice");
		password.setText("secret");
		// The first menu item is the remember option; turning it on before Enter makes the
		// password saved and the user name stored as webUserName.
		find(window, EMenuItem.class).get(0).doClick();
		account.postActionEvent();
		assertEquals("", messages());
		assertFalse(window.isShowing());
		assertEquals("alice", ((AccountInfo) ac.getAttribute(AccountInfo.class)).getName());
		assertEquals("alice", ac.accountView.getText());
		assertEquals("secret", manager.getSavedPassword());
		assertEquals("alice", CloudService.getSettings().getProperty("webUserName"));
	}

	@Test
	void theRememberChoiceShowsWhetherItIsOn() {
		openPanel();
		EMenuItem remember = find(window, EMenuItem.class).get(0);
		// The item is painted into images of its own size before and after the click, so any pixel
		// that differs shows that turning it on changes its look.
		BufferedImage off = new BufferedImage(remember.getWidth(), remember.getHeight(), BufferedImage.TYPE_INT_RGB);
		remember.paint(off.getGraphics());
		remember.doClick();
		BufferedImage on = new BufferedImage(off.getWidth(), off.getHeight(), BufferedImage.TYPE_INT_RGB);
		remember.paint(on.getGraphics());
		assertFalse(Arrays.equals(off.getRGB(0, 0, off.getWidth(), off.getHeight(), null, 0, off.getWidth()),
				on.getRGB(0, 0, off.getWidth(), off.getHeight(), null, 0, off.getWidth())));
	}

	@Test
	void serviceDownShowsItsMessageForSignInRegisterAndRecovery() throws Exception {
		openPanel();
		List<ETPLabel> links = find(window, ETPLabel.class);
		// With the store in place, both links open without a message box.
		links.get(0).doClick();
		links.get(1).doClick();
		assertEquals("", messages());
		assertFalse(manager.openRegister(ac));

		// Moving the cloud folder away makes sign-in and both links each show w11808, and the
		// window stays open.
		Files.move(cloud, dir.resolve("moved"));
		account.setText("alice");
		password.setText("secret");
		password.postActionEvent();
		links.get(0).doClick();
		links.get(1).doClick();
		assertEquals("w11808,w11808,w11808", messages());
		assertTrue(window.isShowing());
	}

	@Test
	void theAccountButtonOpensTheLoginWindowThenOffersTheAccountActions() throws Exception {
		ac.accountView.doClick();
		assertTrue(waitFor(LoginWindow.class).isShowing());
		assertNull(ac.accountView.getComponentPopupMenu());

		manager.login(ac, "alice", "secret", false);
		// Signed in, the popup has six items; the last one signs out and resets the button to
		// "Sign in".
		List<JMenuItem> items = find(ac.accountView.getComponentPopupMenu(), JMenuItem.class);
		assertEquals(6, items.size());
		items.get(5).doClick();
		assertFalse(CloudService.isLoggedIn());
		assertNull(ac.getAttribute(AccountInfo.class));
		assertNull(ac.accountView.getComponentPopupMenu());
		assertEquals("Sign in", ac.accountView.getText());
	}

	@Test
	void theAccountButtonOpensTheLoginWindowWhenTheSessionHasEnded() throws Exception {
		manager.login(ac, "alice", "secret", false);
		CloudService.logout();
		// The status check notices the ended session and resets the button, which then opens the
		// login window again.
		manager.checkAccountStatus(ac);
		assertEquals("Sign in", ac.accountView.getText());
		ac.accountView.doClick();
		assertTrue(waitFor(LoginWindow.class).isShowing());
	}
}
