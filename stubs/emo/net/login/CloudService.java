// Stands in for the suite's cloud sign-in and file service: a store of files under the folder emo.cloud.home.
package emo.net.login;

import emo.doors.DocumentHandle;
import emo.net.SimpleFileinfo;
import emo.system.AppContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * The store: accounts.properties (user=password, user.active=false for an inactive account),
 * settings.properties (the saved login), shares.properties (token=cloud path, token.code),
 * session (the signed-in user), avatars/USER/ and files/USER/Document/. The service is down
 * while the folder does not exist.
 */
public class CloudService {
	private static final String ACCOUNTS = "accounts.properties", SETTINGS = "settings.properties", SHARES = "shares.properties";
	private static final SecureRandom RANDOM = new SecureRandom();

	static File home() {
		return new File(System.getProperty("emo.cloud.home", System.getProperty("user.home") + "/.emo-cloud"));
	}

	private static Properties load(String name) {
		Properties p = new Properties();
		File f = new File(home(), name);
		if (f.isFile()) {
			try (InputStream in = new FileInputStream(f)) {
				p.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return p;
	}

	private static void store(String name, Properties p) {
		try (OutputStream out = new FileOutputStream(new File(home(), name))) {
			p.store(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The signed-in user, or null.
	 */
	private static String user() {
		try {
			File f = new File(home(), "session");
			return f.isFile() ? Files.readString(f.toPath()) : null;
		} catch (IOException e) {
			return null;
		}
	}

	private static void startSession(String user) {
		try {
			Files.writeString(new File(home(), "session").toPath(), user);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static boolean isServiceAvailable() {
		return home().isDirectory();
	}

	public static boolean hasSavedSettings() {
		return !getSettings().isEmpty();
	}

	public static boolean hasActiveSession() {
		return isLoggedIn();
	}

	public static Properties getSettings() {
		return load(SETTINGS);
	}

	/**
	 * The saved settings when they remember the password, else null.
	 */
	public static Properties getRememberedSettings() {
		Properties settings = getSettings();
		return "1".equals(settings.getProperty("remember_password")) ? settings : null;
	}

	/**
	 * The saved settings when they are the account's, else null.
	 */
	public static Properties loadSettings(String account) {
		Properties settings = getSettings();
		return account.equals(settings.getProperty("account")) ? settings : null;
	}

	/**
	 * @return 0 signed in, 2 the account is inactive, 1 no such account or a wrong password
	 */
	public static int signIn(String account, String password, boolean remember) {
		Properties accounts = load(ACCOUNTS);
		if (!password.equals(accounts.getProperty(account))) {
			return 1;
		}
		if ("false".equals(accounts.getProperty(account + ".active"))) {
			return 2;
		}
		startSession(account);
		Properties settings = getSettings();
		settings.setProperty("account", account);
		settings.setProperty("webUserName", URLEncoder.encode(account, StandardCharsets.UTF_8));
		settings.setProperty("remember_password", remember ? "1" : "0");
		if (remember) {
			settings.setProperty("password", encrypt(password));
		} else {
			settings.remove("password");
		}
		store(SETTINGS, settings);
		return 0;
	}

	private static String encrypt(String password) {
		try {
			return new PasswordCipher().encrypt(password);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void clearSavedLogin() {
		Properties settings = getSettings();
		settings.remove("password");
		settings.setProperty("remember_password", "0");
		store(SETTINGS, settings);
	}

	public static boolean logout() {
		new File(home(), "session").delete();
		return true;
	}

	public static boolean isLoggedIn() {
		return user() != null;
	}

	public static boolean isAccountActive() {
		return !"false".equals(load(ACCOUNTS).getProperty(user() + ".active"));
	}

	/**
	 * Stores the picture as the signed-in user's avatar, in place of the one before.
	 */
	public static boolean uploadAvatar(String name, byte[] data) {
		File dir = new File(home(), "avatars/" + user());
		dir.mkdirs();
		for (File old : dir.listFiles()) {
			old.delete();
		}
		try {
			Files.write(new File(dir, name).toPath(), data);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * The account's avatar file, or null.
	 */
	public static String getAvatarPath(AccountInfo account) {
		File[] files = new File(home(), "avatars/" + account.name).listFiles();
		return files == null || files.length == 0 ? null : files[0].getPath();
	}

	public static boolean openRegister(AppContext appContext) {
		return false;
	}

	public static boolean openPasswordRecovery(AppContext appContext) {
		return false;
	}

	/**
	 * The signed-in account, or null.
	 */
	public static AccountInfo getAccount() {
		String user = user();
		if (user == null) {
			return null;
		}
		AccountInfo account = new AccountInfo();
		account.setName(user);
		return account;
	}

	/**
	 * Signs the account in, if it exists.
	 */
	public static boolean selectAccount(AccountInfo account) {
		if (account == null || load(ACCOUNTS).getProperty(account.name) == null) {
			return false;
		}
		startSession(account.name);
		return true;
	}

	/**
	 * A link to the cloud file (null: the current one); with encrypt it needs a 4-digit code.
	 *
	 * @return the link, or null without a file
	 */
	public static String createShareLink(String path, boolean encrypt) {
		if (path == null) {
			path = getSettings().getProperty("savefile_netpaht");
		}
		if (path == null) {
			return null;
		}
		String token = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
		Properties shares = load(SHARES);
		shares.setProperty(token, path);
		String link = "http://localhost/share/" + token;
		if (encrypt) {
			String code = String.format("%04d", RANDOM.nextInt(10000));
			shares.setProperty(token + ".code", code);
			link += "?code=" + code;
		}
		store(SHARES, shares);
		return link;
	}

	/**
	 * @return 0 changed, 1 wrong current password, 2 the new one is empty or over 16 characters
	 */
	public static int changePassword(String originalPassword, String newPassword) {
		String user = user();
		Properties accounts = load(ACCOUNTS);
		if (!originalPassword.equals(accounts.getProperty(user))) {
			return 1;
		}
		if (newPassword.isEmpty() || newPassword.length() > 16) {
			return 2;
		}
		accounts.setProperty(user, newPassword);
		store(ACCOUNTS, accounts);
		Properties settings = getSettings();
		if (settings.getProperty("password") != null && user.equals(settings.getProperty("account"))) {
			settings.setProperty("password", encrypt(newPassword));
			store(SETTINGS, settings);
		}
		return 0;
	}

	/**
	 * The signed-in user's cloud folder.
	 */
	public static String getRootPath() {
		return user() + "/Document";
	}

	/**
	 * The entries of a folder of the store, by name; each shown by its path in the store.
	 */
	public static List listFiles(Properties settings, String path) {
		List<SimpleFileinfo> list = new ArrayList<>();
		String[] names = new File(home(), "files/" + path).list();
		if (names != null) {
			Arrays.sort(names);
			for (String name : names) {
				list.add(new SimpleFileinfo(path + "/" + name));
			}
		}
		return list;
	}

	/**
	 * Opens the cloud file into a document that becomes the current cloud file; it is shared
	 * when a link to it exists.
	 */
	public static boolean openFile(AppContext appContext, SimpleFileinfo fileinfo) {
		File file = new File(home(), "files/" + fileinfo.getShowPath());
		if (!file.isFile()) {
			return false;
		}
		DocumentHandle dh;
		try {
			dh = appContext.getDocumentRegistry().open(file.getPath(), 0, 1);
		} catch (IOException e) {
			return false;
		}
		Properties settings = getSettings();
		settings.setProperty("savefile_netpaht", fileinfo.getShowPath());
		store(SETTINGS, settings);
		dh.getModel().setShared(load(SHARES).containsValue(fileinfo.getShowPath()));
		return true;
	}
}
