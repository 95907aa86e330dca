package emo.gz.actions;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Shows the errors of the speech recogniser.
 */
public class GzErrorInfo {

	/**
	 * Shows the error by its code, on the event thread.
	 */
	public static void showError(int code) {
		SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, String.valueOf(code), null, JOptionPane.ERROR_MESSAGE));
	}
}
