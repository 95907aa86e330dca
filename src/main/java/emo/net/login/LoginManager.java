/*
 * Handles cloud account operations through a lazily created singleton that wraps CloudService
 * calls and keeps the current AccountInfo and its avatar image. Most public methods first check
 * service availability or login state and show a MessageBox message on failure. They then call
 * CloudService and push the outcome into the UI through applyAccount. Saved passwords are read
 * from the CloudService settings and decrypted with PasswordCipher. Several int results share a
 * scheme: 0 for success, 1 when the session is gone and 2 for an inactive account.
 */
package emo.net.login;

import base.util.FileUtil;

import emo.commonkit.image.ImageUtils;
import emo.doors.DocumentHandle;
import emo.system.AppContext;
import emo.system.IconLoader;
import emo.system.MessageBox;
import emo.system.toolbar.AccountButton;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class LoginManager {
	private AccountInfo currentAccount;
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static LoginManager instance;
	
	public static LoginManager getInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}
	
	/**
	 * With no saved settings, this only reports whether a session already exists. With settings,
	 * it signs in only when remember_password is the string "1" and a password is stored. It does
	 * not update the UI; callers do that.
	 */
	public boolean autoLogin() {
		if (!CloudService.isServiceAvailable()) {
			return false;
		}
		Properties properties = null;
		if(CloudService.hasSavedSettings()){
			properties = CloudService.getSettings();
		}
		if(properties == null || properties.isEmpty()){
			if(CloudService.hasActiveSession()){
				return true;
			}
			return false;
		}
		String userName = properties.getProperty("webUserName");
		Object o = properties.get("remember_password");
		boolean remember = (o != null && o.equals("1"));
		if (remember) {
			String password = properties.getProperty("password");
			if(password == null){
				// Remembered but without a stored password: the saved login is cleared so later
				// starts do not try again.
				clearSavedPassword();
				return false;
			}
			try {
				PasswordCipher c = new PasswordCipher();
				String pwd = c.decrypt(password);
				
				if (CloudService.signIn(URLDecoder.decode(userName, StandardCharsets.UTF_8), pwd, remember) == 0) {
					return true;
				}
			} catch (Exception e) {
				// Any failure while decrypting or signing in also clears the saved login.
				clearSavedPassword();
				e.printStackTrace();
			}
		}
		return false;
	}
	
	/**
	 * When remembered settings exist, autoLogin must succeed before continuing; otherwise the
	 * settings for the given account are loaded. login rejects a null password, so if
	 * getSavedPassword finds nothing, the user gets login's message.
	 */
	public void loginRememberedAccount(AppContext appContext, String account) {
		Properties properties = CloudService.getRememberedSettings();
		if (properties != null) {
			if (!getInstance().autoLogin()) {
				return;
			}
		}
		if (properties == null) {
			properties = CloudService.loadSettings(account);
		}
		if (properties == null) {
			return;
		}
		String accountName = properties.getProperty("account");
		if (accountName != null && accountName.length() > 0) {
			if (login(appContext, accountName, getSavedPassword(), true)) {
				return;
			}

		}

	}

	public void clearSavedPassword() {
			CloudService.clearSavedLogin();
	}
	
	/**
	 * Lets the user choose a new avatar image and uploads it.
	 */
	public int uploadAvatar(AppContext appContext) {
		if (!CloudService.isLoggedIn()) {
			MessageBox.show("w11808");
			currentAccount = null;
			clearSavedPassword();
			applyAccount(appContext, null, false);
			return 1;
		}
		if (!CloudService.isAccountActive()) {
			applyAccount(appContext, null, true);
			return 2;
		} else {
			// 上传头像
			String[] fn = ImageUtils.chooseImages(appContext, appContext.getFrame(), "更改照片");
			// A cancelled or empty choice returns -1 without contacting the server.
			if (fn == null || fn.length <= 0 || fn[0] == null) {
				return -1;
			}
			String path = fn[0];
			// The upload happens before the local image load, so a failed upload leaves the
			// current account image unchanged.
			if (!uploadAvatarFile(path)) {
				return -1;
			}
			try {
				BufferedImage bi = ImageUtils.loadImage(path, false, 100, 100, -1, false, null);
				if (currentAccount != null) {
					currentAccount.setCustomImage(false);
					currentAccount.setImage(bi);
					currentAccount.setCustomImage(true);
				}
				Object ob = appContext.lookup(17, null);
				if (ob instanceof AccountButton) {
					((AccountButton) ob).setLoggedIn(true);
				}
				return 0;
			} catch (Exception e) {
				return -1;
			}
		}
	}

	/**
	 * Sends only the file name after the last separator, with backslashes normalized first, so
	 * "C:\pics\me.png" is sent as "me.png". A path with no separator returns false without
	 * uploading.
	 */
	private boolean uploadAvatarFile(String fn) {
		File f = new File(fn);
		byte[] b = FileUtil.readBytes(f);
		fn = fn.replace('\\', '/');
		int k = fn.lastIndexOf("/");
		if (k == -1) {
			return false;
		}
		return CloudService.uploadAvatar(fn.substring(k + 1), b);
	}
	
	/**
	 * Falls back to a built-in icon when the service gives no path or the image fails to load.
	 */
	private Image loadAvatar(AccountInfo account) {
		if (account == null) {
			return null;
		}
		
		String path = CloudService.getAvatarPath(account);
		if (path != null) {
			try {
				return ImageUtils.loadImage(path, false, 100, 100, -1, false, null);
			} catch (Exception e) {
				return IconLoader.getImage(805, true);
			}
		} else {
			return IconLoader.getImage(805, true);
		}
	}

	/**
	 * 检测用户帐号状态
	 */
	public int checkAccountStatus(AppContext appContext) {
		if (!CloudService.isLoggedIn()) {
			MessageBox.show("w11808");
			currentAccount = null;
			clearSavedPassword();
			applyAccount(appContext, null, false);
			return 1;
		}
		if (!CloudService.isAccountActive()) {
			applyAccount(appContext, null, true);
			return 2;
		}
		
		// The server reports an active account but none is loaded locally, so this returns -1.
		if (currentAccount == null) {
			return -1;
		} else {
			return 0;
		}
	}

	public boolean login(AppContext appContext, String account, String password, boolean remember) {
		if (!CloudService.isServiceAvailable()) {
			MessageBox.show("w11808");
			return false;
		}
		// Blank or whitespace-only input is rejected before any network call.
		if (account == null || account.trim().length() == 0 || password == null || password.trim().length() == 0) {
			MessageBox.show("w11814");
			return false;
		}
		int ret = CloudService.signIn(account, password, remember);
		if (ret == 0) {
			// Success reloads the account from the service and marks the UI as logged in.
			applyAccount(appContext, this.loadAccount(), true);
			return true;
		} else if (ret == 2) {
			MessageBox.show("w11812");
		} else {
			MessageBox.show("w11807");
		}
		return false;
	}
	
	public boolean openRegister(AppContext appContext) {
		if (!CloudService.isServiceAvailable()) {
			MessageBox.show("w11808");
			return false;
		}
		return CloudService.openRegister(appContext);
	}
	
	public boolean openPasswordRecovery(AppContext appContext) {
		if (!CloudService.isServiceAvailable()) {
			MessageBox.show("w11808");
			return false;
		}
		return CloudService.openPasswordRecovery(appContext);
	}
	
	/**
	 * Ends the session on the server and clears the saved login.
	 * 
	 * @return true if the server logout succeeded, otherwise false
	 */
	public boolean logout(AppContext appContext) {
		// Every path clears the saved login and resets the UI to logged out; only the return value
		// differs.
		if (!CloudService.isLoggedIn()) {
			MessageBox.show("w11808");
			CloudService.clearSavedLogin();
			applyAccount(appContext, null, false);
			return false;
		}
		if (!CloudService.isAccountActive()) {
			CloudService.clearSavedLogin();
			applyAccount(appContext, null, false);
			return false;
		}
		if (CloudService.logout()) {
			CloudService.clearSavedLogin();
			applyAccount(appContext, null, false);
			return true;
		}
		CloudService.clearSavedLogin();
		applyAccount(appContext, null, false);
		return false;
	}
	
	/**
	 * loggedIn becomes the account button's logged-in state. The active document, if
	 * there is one, receives the current cloud settings.
	 */
	private void applyAccount(AppContext appContext, AccountInfo account, boolean loggedIn) {
		/* Update UI */
		Object ob = appContext.lookup(17, null);
		if (ob instanceof AccountButton) {
			((AccountButton) ob).setLoggedIn(loggedIn);
		}
		DocumentHandle dh = appContext.getDocumentRegistry().getActiveHandle();
		if (dh != null) {
			dh.getModel().setCloudSettings(CloudService.getSettings());
		}
		// account may be null, which clears the attribute before the account view refreshes.
		appContext.setAttribute(AccountInfo.class, account);
		appContext.accountView.refresh(true);
	}

	/**
	 * Keeps a non-default 100 px image from the previous current account across the reload.
	 * Otherwise it loads the avatar from the service and marks the image as not custom.
	 */
	public AccountInfo loadAccount() {
		Image image = null;
		if (currentAccount != null && !currentAccount.isDefaultImage()) {
			image = currentAccount.getImage(100);
		}
		currentAccount = CloudService.getAccount();
		if (currentAccount != null) {
			if (image != null) {
				currentAccount.setImage(image);
			} else {
				currentAccount.setImage(loadAvatar(currentAccount));
				currentAccount.setCustomImage(false);
			}
		}
		return currentAccount;
	}

	public void showShareDialog(AppContext appContext) {
		new ShareLinkDialog(appContext.getFrame(), true, appContext).show();
	}

	public String createShareLink(boolean encrypt) {
		if (!CloudService.isLoggedIn()) {
			MessageBox.show("w11808");
			return null;
		}
		return CloudService.createShareLink(null, encrypt);
	}

	public void sendLinkByEmail(AppContext appContext) {
		Properties properties = CloudService.getSettings();
		// The property key is used exactly as spelled.
		String path = properties.getProperty("savefile_netpaht");
		if (path == null) {
			return;
		}
		
		// The path must contain both a dot and a slash; for "/docs/r.doc", the mail gets the file
		// name "r.doc". Slots 4 and 5 carry the name and link, and the other slots stay null.
		int index = path.lastIndexOf(".");
		if (index == -1) {
			return;
		}
		
		int slash = path.lastIndexOf("/");
		if (slash == -1) {
			return;
		}
		
		String fileName = path.substring(slash + 1);
		String shareLink = CloudService.createShareLink(path, false);
		
		Object[] mailInfo = new Object[7];
		mailInfo[4] = fileName;
		mailInfo[5] = shareLink;
		
		emo.net.email.MailSender sender = new emo.net.email.MailSender(appContext);
		sender.send(mailInfo, 1, 0, 3);
	}

	public boolean isLoggedIn() {
		return CloudService.isLoggedIn();
	}

	public boolean selectAccount(AppContext appContext, AccountInfo account) {
		if (!CloudService.isServiceAvailable()) {
			MessageBox.show("w11808");
			return false;
		}
		boolean ret = CloudService.selectAccount(account);
		if (ret) {
			applyAccount(appContext, account, true);
		}
		return ret;
	}

	/**
	 * Returns -1 when not logged in; otherwise it passes on CloudService's code, which
	 * ChangePasswordDialog reads as 0, 1 or 2.
	 */
	public int changePassword(String originalPassword, String newPassword) {
		if (!CloudService.isLoggedIn()) {
			MessageBox.show("w11808");
			return -1;
		}
		return CloudService.changePassword(originalPassword, newPassword);
	}

	/**
	 * Clears local account state only when the session is already gone. It returns whether the
	 * service still reports a login.
	 */
	public boolean signOut(AppContext appContext) {
		boolean isLoggedIn = CloudService.isLoggedIn();
		if (! isLoggedIn) {
			currentAccount = null;
			CloudService.clearSavedLogin();
			appContext.setAttribute(AccountInfo.class, currentAccount);
			appContext.accountView.refresh(true);
		}
		return isLoggedIn;
	}

	/**
	 * Returns null when nothing is stored or decryption fails.
	 */
	public String getSavedPassword(){
		String savedPassword = CloudService.getSettings().getProperty("password");
		if (savedPassword == null) {
			return null;
		}
		try {
			PasswordCipher c = new PasswordCipher();
			return c.decrypt(savedPassword);
		} catch (Exception e) {
			return null;
		}
	}
}
