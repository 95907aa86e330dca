/*
 * Fills the change-password dialog's three fields and presses its first button, then checks the
 * messages shown, whether the dialog stays open, and which password signs in afterwards. manager,
 * ac, find and messages come from CloudTestBase.
 */
package emo.net.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import emo.ebeans.EButton;
import emo.ebeans.ELabel;
import emo.ebeans.EPassword;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

class ChangePasswordDialogTest extends CloudTestBase {

	private ChangePasswordDialog dialog;

	/**
	 * Each call makes a new non-modal dialog and fills its fields in order: current, new, confirm.
	 */
	private void enter(String current, String next, String confirm) {
		dialog = new ChangePasswordDialog(null, false);
		dialog.setVisible(true);
		List<EPassword> fields = find(dialog, EPassword.class);
		fields.get(0).setText(current);
		fields.get(1).setText(next);
		fields.get(2).setText(confirm);
		find(dialog, EButton.class).get(0).doClick();
	}

	@Test
	void theRightCurrentPasswordChangesItForSignInAndAutoSignIn() throws Exception {
		manager.login(ac, "alice", "secret", true);
		enter("secret", "n3w", "n3w");
		assertFalse(dialog.isShowing());
		CloudService.logout();
		// The sign-in was made with remember on, so auto sign-in now uses the new password too.
		assertTrue(manager.autoLogin());
		CloudService.logout();
		assertTrue(manager.login(ac, "alice", "n3w", false));
		assertEquals("", messages());
	}

	@Test
	void eachRefusalShowsItsMessageAndKeepsTheDialog() throws Exception {
		// Each refusal shows its own code: not signed in, a wrong current password, a confirmation
		// that does not match, and a 17-character new password. The dialog stays open through all
		// of them.
		enter("secret", "n3w", "n3w");
		assertEquals("w11808", messages());
		manager.login(ac, "alice", "secret", false);
		enter("wrong", "n3w", "n3w");
		assertEquals("w10128", messages());
		enter("secret", "n3w", "new");
		assertEquals("w11558", messages());
		enter("secret", "abcdefghijklmnopq", "abcdefghijklmnopq");
		assertEquals("w11810", messages());
		assertTrue(dialog.isShowing());
		// Reusing the current password is accepted and closes the dialog.
		enter("secret", "secret", "secret");
		assertFalse(dialog.isShowing());
		assertEquals("", messages());
		assertTrue(manager.login(ac, "alice", "secret", false));
	}

	@Test
	void theLabelsShowTheirWholeTexts() {
		for (ELabel label : find(new ChangePasswordDialog(null, false), ELabel.class)) {
			assertTrue(label.getWidth() >= label.getPreferredSize().width, label.getText());
		}
	}

	@Test
	void cancelAndEscapeCloseIt() {
		// The second button closes the dialog, and so does the action the root pane binds to
		// Escape.
		enter("", "", "x");
		messages();
		find(dialog, EButton.class).get(1).doClick();
		assertFalse(dialog.isShowing());

		enter("", "", "x");
		JRootPane root = dialog.getRootPane();
		Object key = root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
		root.getActionMap().get(key).actionPerformed(new ActionEvent(root, 0, null));
		assertFalse(dialog.isShowing());
	}
}
