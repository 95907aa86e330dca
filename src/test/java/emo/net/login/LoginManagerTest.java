/*
 * Exercises LoginManager against the temp cloud store set up by CloudTestBase: remembered
 * passwords and auto sign-in, status codes and account switching, avatar upload through a file
 * chooser, share links that are copied, stored and mailed, and the layout of the share dialog's
 * buttons. Message boxes are checked by their keys through messages(). Calls that block on a modal
 * window run on a second thread while the test waits for the window's components and drives them
 * on the event thread.
 */
package emo.net.login;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import emo.ebeans.EButton;
import emo.ebeans.ETextField;
import emo.net.SimpleFileinfo;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import org.junit.jupiter.api.Test;

import vba.office.ApplicationFactory;

class LoginManagerTest extends CloudTestBase {

	@Test
	void autoSignInUsesTheRememberedPasswordAndADamagedOneClearsTheLogin() throws Exception {
		// With no remembered password, auto sign-in fails; after a login with remember set to true
		// it succeeds, even after a service logout.
		assertFalse(manager.autoLogin());
		manager.login(ac, "alice", "secret", true);
		CloudService.logout();
		assertTrue(manager.autoLogin());
		assertTrue(manager.isLoggedIn());

		CloudService.logout();
		// Clearing the AccountInfo attribute shows that loginRememberedAccount sets it again, and
		// does so without a message box.
		ac.setAttribute(AccountInfo.class, null);
		manager.loginRememberedAccount(ac, "alice");
		assertEquals("", messages());
		assertEquals("alice", ((AccountInfo) ac.getAttribute(AccountInfo.class)).getName());

		// A password setting that the cipher can't decrypt makes auto sign-in fail and clears both
		// the saved password and the remembered settings.
		putSetting("password", "damaged");
		assertThrows(Exception.class, () -> new PasswordCipher().decrypt("damaged"));
		CloudService.logout();
		assertFalse(manager.autoLogin());
		assertNull(manager.getSavedPassword());
		assertNull(CloudService.getRememberedSettings());
	}

	@Test
	void theRememberedAccountSignsInWhenTheSuiteStarts() throws Exception {
		manager.login(ac, "alice", "secret", true);
		CloudService.logout();
		// A new Word suite signs in the remembered account on start, so its account button shows
		// the name.
		assertEquals("alice", ApplicationFactory.createWord(null).getMainControl().accountView.getText());
		assertTrue(CloudService.isLoggedIn());

		CloudService.logout();
		// Changing alice's password in the store makes the remembered one wrong; the next suite
		// then shows "Sign in" and opens no message box.
		Files.writeString(cloud.resolve("accounts.properties"), "alice=changed\n");
		assertEquals("Sign in", ApplicationFactory.createWord(null).getMainControl().accountView.getText());
		assertEquals("", messages());
	}

	@Test
	void statusRefreshSignOutAndSwitchingAccounts() throws Exception {
		// Signed out, the status check returns 1 and shows w11808. Signed in it returns 0, and for
		// the inactive bob it returns 2.
		assertEquals(1, manager.checkAccountStatus(ac));
		assertEquals("w11808", messages());
		assertNull(ac.accountView.getComponentPopupMenu());
		manager.login(ac, "alice", "secret", true);
		assertEquals(0, manager.checkAccountStatus(ac));
		assertTrue(manager.signOut(ac));

		// logout returns true and clears the saved password and the popup; a second signOut then
		// returns false.
		assertTrue(manager.logout(ac));
		assertFalse(manager.isLoggedIn());
		assertNull(manager.getSavedPassword());
		assertNull(ac.accountView.getComponentPopupMenu());
		assertFalse(manager.signOut(ac));
		assertNull(ac.getAttribute(AccountInfo.class));

		AccountInfo bob = new AccountInfo();
		bob.setName("bob");
		// selectAccount accepts bob, who is listed in accounts.properties, and refuses the
		// unlisted name carol.
		assertTrue(manager.selectAccount(ac, bob));
		assertEquals(bob, ac.getAttribute(AccountInfo.class));
		assertEquals(2, manager.checkAccountStatus(ac));
		bob.setName("carol");
		assertFalse(manager.selectAccount(ac, bob));
	}

	@Test
	void aChosenPictureBecomesTheAvatar() throws Exception {
		manager.login(ac, "alice", "secret", false);
		BufferedImage picture = new BufferedImage(10, 20, BufferedImage.TYPE_INT_RGB);
		picture.getGraphics().fillRect(0, 0, 10, 20);
		File png = dir.resolve("me.png").toFile();
		ImageIO.write(picture, "png", png);
		// uploadAvatar waits on a modal chooser, so it runs on its own thread while the test picks
		// the file on the event thread.
		FutureTask<Integer> upload = new FutureTask<>(() -> manager.uploadAvatar(ac));
		new Thread(upload).start();
		JFileChooser chooser = waitFor(JFileChooser.class);
		EventQueue.invokeAndWait(() -> {
			chooser.setSelectedFiles(new File[] { png });
			chooser.approveSelection();
		});
		assertEquals(0, upload.get(10, TimeUnit.SECONDS));

		Path stored = cloud.resolve("avatars/alice/me.png");
		// The stored file matches the chosen one byte for byte and lies under avatars/<account>/.
		assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(stored));
		// getImage(100) turns the 10 by 20 picture into a 100 by 100 image.
		BufferedImage avatar = (BufferedImage) manager.loadAccount().getImage(100);
		assertEquals(100, avatar.getWidth());
		assertEquals(100, avatar.getHeight());
		assertEquals(Color.WHITE.getRGB(), avatar.getRGB(50, 50));

		CloudService.logout();
		// After logout the upload returns 1 and leaves no account popup.
		assertEquals(1, manager.uploadAvatar(ac));
		assertNull(ac.accountView.getComponentPopupMenu());
	}

	@Test
	void aShareLinkIsCopiedAndMailedForTheCurrentCloudFile() throws Exception {
		manager.login(ac, "alice", "secret", false);
		cloudFile("alice/Document/report.txt", "Q3");
		// Opening the file through the browser makes it the current cloud file that the share
		// dialog works on.
		new CloudFileBrowser(CloudService.getSettings(), "").openFile(ac, new SimpleFileinfo("alice/Document/report.txt"));
		ShareLinkDialog dialog = new ShareLinkDialog(ac.getFrame(), false, ac);
		List<EButton> buttons = find(dialog, EButton.class);
		// The second button stays disabled until the first one has made a link.
		assertFalse(buttons.get(1).isEnabled());
		buttons.get(0).doClick();
		String link = find(dialog, ETextField.class).get(0).getText();
		assertTrue(link.startsWith("http://localhost/share/"));
		// The new link is recorded in shares.properties against the file's path.
		assertTrue(Files.readString(cloud.resolve("shares.properties")).contains("alice/Document/report.txt"));
		buttons.get(1).doClick();
		assertEquals(link, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

		manager.sendLinkByEmail(ac);
		File[] mails = dir.resolve("outbox").toFile().listFiles();
		String mail = Files.readString(mails[0].toPath());
		// The mail uses CRLF lines, the file name as its subject, and the link right after the
		// blank line that ends the headers.
		assertTrue(mail.contains("Subject: report.txt\r\n"));
		assertTrue(mail.contains("\r\n\r\nhttp://localhost/share/"));

		// ShareLinkDialog.main does not return while the dialog is open, so it runs on a thread;
		// the timed join checks that close lets it finish.
		Thread main = new Thread(() -> ShareLinkDialog.main(null));
		main.start();
		ShareLinkDialog started = waitFor(ShareLinkDialog.class);
		EventQueue.invokeAndWait(() -> find(started, EButton.class).get(0).doClick());
		assertTrue(find(started, ETextField.class).get(0).getText().startsWith("http://localhost/share/"));
		EventQueue.invokeAndWait(started::close);
		main.join(10000);
		assertFalse(main.isAlive());
	}

	@Test
	void theShareButtonsShowTheirWholeTextsInTheirOwnFont() {
		// A large bold button font is set only while the dialog is built; the layout must still
		// size each button from its own preferred size.
		UIManager.put("Button.font", new FontUIResource("Dialog", Font.BOLD, 24));
		List<EButton> buttons = find(new ShareLinkDialog(ac.getFrame(), false, ac), EButton.class);
		UIManager.put("Button.font", null);
		assertEquals(buttons.get(0).getPreferredSize().width, buttons.get(0).getWidth());
		// The first button ends at x 560, and the second ends 7 pixels left of where the first
		// begins.
		assertEquals(560, buttons.get(0).getX() + buttons.get(0).getWidth());
		assertEquals(buttons.get(0).getX() - 7, buttons.get(1).getX() + buttons.get(1).getPreferredSize().width);
	}
}
