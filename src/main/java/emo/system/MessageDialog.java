package emo.system;

import javax.swing.JOptionPane;

/**
 * Shows a message by its key, with a detail text.
 */
public class MessageDialog {

	/**
	 * Shows the message as a dialog of that JOptionPane message type over the main frame and
	 * gives 1 when the user confirms it, else 0. While the main frame is not shown (a hidden or
	 * embedded suite) no dialog opens: the message goes to standard error and counts as
	 * confirmed.
	 *
	 * @param key the key of the message, or null for the detail alone
	 */
	public static int show(AppContext mainControl, String key, String detail, int type) {
		String text = key == null ? detail : key + ": " + detail;
		if (mainControl == null || !mainControl.getMainFrame().isShowing()) {
			System.err.println(text);
			return 1;
		}
		return JOptionPane.showConfirmDialog(mainControl.getMainFrame(), text, key, JOptionPane.OK_CANCEL_OPTION, type) == JOptionPane.OK_OPTION ? 1 : 0;
	}
}
