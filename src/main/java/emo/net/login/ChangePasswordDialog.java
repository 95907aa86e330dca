/*
 * Shows a three-field password change form and, when OK is pressed, sends the current and new
 * password to LoginManager. The constructor builds the layout once, sizing the dialog from the
 * widest label. actionPerformed acts only on events from the OK button: it checks the entries
 * first, then reads the result code of changePassword to decide whether to close or stay open.
 * extraAction drops the field references when the dialog is finished.
 */
package emo.net.login;

import emo.ebeans.EButton;
import emo.ebeans.EDialog;
import emo.ebeans.ELabel;
import emo.ebeans.EPassword;
import emo.system.MessageBox;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ChangePasswordDialog extends EDialog implements ActionListener {
	private EPassword currentPasswordField;
	private EPassword newPasswordField;
	private EPassword confirmPasswordField;
	/**
	 * Passed to EDialog's init and replaced by what init returns; being static, it is shared by
	 * every instance of this dialog.
	 */
	private static int layoutCache;
	
	public ChangePasswordDialog(EDialog parent, boolean modal) {
		super(parent, modal);
		setTitle("\u4fee\u6539\u5bc6\u7801");
		layoutControls();
		initListeners();
	}
	
	private void layoutControls() {
		int x = 8, y = 6;
		int textFieldWidth = 205;
		
		int labelWidth = maxLabelWidth();
		// Example: with a widest label of 60 px, width is 60 + 205 + 16 = 281.
		int width = labelWidth + textFieldWidth + 16;
		
		ELabel label = new ELabel("\u5f53\u524d\u5bc6\u7801: ");
		currentPasswordField = new EPassword(textFieldWidth);
		currentPasswordField.added(panel, x, y, label, labelWidth, this);
		y += 26;
		
		label = new ELabel("\u65b0\u5bc6\u7801: ");
		newPasswordField = new EPassword(textFieldWidth);
		newPasswordField.added(panel, x, y, label, labelWidth, this);
		// Rows are 26 px apart, so the three fields sit at y = 6, 32 and 58.
		y += 26;
		// Only the new and confirm fields get the 16-character limit; the current password field
		// has none set here.
		newPasswordField.setLimit(16);
		
		label = new ELabel("\u786e\u8ba4\u5bc6\u7801: ");
		confirmPasswordField = new EPassword(textFieldWidth);
		confirmPasswordField.added(panel, x, y, label, labelWidth, this);
		// The extra 6 px puts the buttons at y = 90, and the final height passed to init is 118.
		y += 26 + 6;
		confirmPasswordField.setLimit(16);
		
		// Buttons are placed from the right edge: OK at width - 163 and Cancel at width - 82,
		// which is 118 and 199 for a width of 281.
		ok = new EButton("\u786e\u5b9a", panel, width - 148 - 1 - 6 - 8, y, this);
		ok.addActionListener(this);
		cancel = new EButton("\u53d6\u6d88", panel, width - 74 - 8, y, this);
		y += 28;
		
    	layoutCache = init(layoutCache, width, y);
	}
	
	public void initListeners() {
	}
	
	/**
	 * Measures the same three strings used in layoutControls, with the default ELabel font, and
	 * keeps the largest pixel width; if a label text changes, it must change in both places.
	 */
	private int maxLabelWidth() {
		Font font;
		int labelWidth = 0;
		
		FontMetrics fontMetrics;
		font = new ELabel("").getFont();
		
		String labels[] = { "\u5f53\u524d\u5bc6\u7801: ", "\u65b0\u5bc6\u7801: ", "\u786e\u8ba4\u5bc6\u7801: " };
		for (int index = 0, count = labels.length; index < count; index++) {
			fontMetrics = getFontMetrics(font);
			labelWidth = Math.max(fontMetrics.stringWidth(labels[index]), labelWidth);
		}
		
		return labelWidth;
	}
	
	public void actionPerformed(final ActionEvent e) {
		if (e.getSource() == ok) {
			String newPassword = newPasswordField.getText();
			String confirmPassword = confirmPasswordField.getText();
			String currentPassword = currentPasswordField.getText();
			// Mismatch is checked first and moves focus back to the new password field without
			// contacting the server.
			if (newPassword.equals(confirmPassword)) {
				if (!(currentPassword.equals(newPassword))) {
					// LoginManager returns -1 after showing its own message when not logged in; no
					// branch below matches -1, so the dialog stays open.
					int ret = LoginManager.getInstance().changePassword(currentPassword, newPassword);
					if (ret == 0) {
						close();
					} else if (ret == 1) {
						MessageBox.show("w10128");
						currentPasswordField.requestFocus();
					} else if (ret == 2) {
						// Code 2 shows a message but leaves focus where it was.
						MessageBox.show("w11810");
					}
				} else {
					// A new password equal to the current one closes the dialog without any server
					// call.
					close();
				}
			} else {
				MessageBox.show("w11558"); // Passwords not match
				newPasswordField.requestFocus();
			}
		}
	}
	
	@Override
	protected void extraAction() {
		currentPasswordField = null;
		newPasswordField = null;
		confirmPasswordField = null;
	}
}
