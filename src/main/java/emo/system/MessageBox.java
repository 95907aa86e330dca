package emo.system;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Shows a message of the suite by its key, in a dialog that does not hold up the caller.
 */
public class MessageBox {

	public static void show(String key) {
		JDialog dialog = new JOptionPane(key, JOptionPane.INFORMATION_MESSAGE).createDialog(null);
		dialog.setModal(false);
		dialog.setVisible(true);
	}
}
