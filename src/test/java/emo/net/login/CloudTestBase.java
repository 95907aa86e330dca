/*
 * Gives each login test a fresh cloud store. Before every test it writes an accounts file into a
 * temp folder, points the emo.cloud.home and emo.mail.outbox system properties there, starts a
 * hidden Word suite and signs out. After each test it clears those properties, shows frames again
 * and disposes every window. Subclasses share the dir, cloud, ac and manager fields, and use the
 * static helpers to read message boxes and to wait for Swing components by walking window trees.
 */
package emo.net.login;

import emo.system.AppContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;

/**
 * A running suite over a cloud store in a temp folder with the accounts alice (password
 * "secret") and bob (inactive, "pw").
 */
abstract class CloudTestBase {
	@TempDir
	Path dir;
	Path cloud;
	AppContext ac;
	/**
	 * The manager comes from getInstance, so anything it keeps can carry over between tests; the
	 * signOut in startSuite is what makes each test begin signed out.
	 */
	LoginManager manager = LoginManager.getInstance();

	@BeforeEach
	void startSuite() throws Exception {
		cloud = Files.createDirectory(dir.resolve("cloud"));
		Files.writeString(cloud.resolve("accounts.properties"), "alice=secret\nbob=pw\nbob.active=false\n");
		System.setProperty("emo.cloud.home", cloud.toString());
		System.setProperty("emo.mail.outbox", dir.resolve("outbox").toString());
		AppParameters.getInstance().setHideMainFrame(true);
		vba.word.Application word = ApplicationFactory.createWord(null);
		ac = word.getMainControl();
		manager.signOut(ac);
	}

	@AfterEach
	void closeWindows() {
		System.clearProperty("emo.cloud.home");
		System.clearProperty("emo.mail.outbox");
		AppParameters.getInstance().setHideMainFrame(false);
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
	}

	/**
	 * The keys of the messages shown since the last call, comma-separated; their boxes are closed.
	 */
	static String messages() {
		List<String> keys = new ArrayList<>();
		for (Window w : Window.getWindows()) {
			// Only showing windows are searched, so boxes disposed by an earlier call are not
			// counted again. Each box found is disposed, which is how a call clears what it
			// reports.
			List<JOptionPane> panes = w.isShowing() ? find(w, JOptionPane.class) : List.of();
			for (JOptionPane pane : panes) {
				keys.add((String) pane.getMessage());
				w.dispose();
			}
		}
		return String.join(",", keys);
	}

	static <T> List<T> find(Component c, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(c)) {
			found.add(type.cast(c));
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				found.addAll(find(child, type));
			}
		}
		return found;
	}

	/**
	 * The first component of that type in a showing window, waited for up to ten seconds.
	 */
	static <T> T waitFor(Class<T> type) throws InterruptedException {
		// 200 rounds of 50 ms make the ten-second limit; the first match in Window.getWindows
		// order wins.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				List<T> found = w.isShowing() ? find(w, type) : List.of();
				if (!found.isEmpty()) {
					return found.get(0);
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError(type.getSimpleName() + " not shown");
	}

	void putSetting(String key, String value) throws Exception {
		// Starts from the current settings so that existing keys survive when the whole file is
		// rewritten.
		Properties settings = CloudService.getSettings();
		settings.setProperty(key, value);
		try (OutputStream out = Files.newOutputStream(cloud.resolve("settings.properties"))) {
			settings.store(out, null);
		}
	}

	Path cloudFile(String path, String text) throws Exception {
		// Paths are relative to cloud/files, e.g. "alice/Document/report.txt" becomes
		// cloud/files/alice/Document/report.txt; parent folders are created first.
		Path file = cloud.resolve("files/" + path);
		Files.createDirectories(file.getParent());
		return Files.writeString(file, text);
	}
}
