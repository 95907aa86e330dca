package core.script.ui;

import emo.system.AppContext;
import emo.system.MessageDialog;

import javax.swing.JOptionPane;

/**
 * Locks the macro debugger while a macro runs, and shows its messages.
 */
public class MacroUtil {

	private static boolean locked;

	public static void lock(AppContext mainControl) {
		locked = true;
	}

	public static void unlock() {
		locked = false;
	}

	public static boolean isLocked() {
		return locked;
	}

	public static void showMessage(AppContext owner, String message) {
		MessageDialog.show(owner, null, message, JOptionPane.ERROR_MESSAGE);
	}
}
