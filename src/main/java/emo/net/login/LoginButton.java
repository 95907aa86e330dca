package emo.net.login;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * The login panel's sign-in button.
 */
public class LoginButton extends JButton {

	public LoginButton(String text, Icon icon, int style, int flags) {
		super(text, icon);
	}
}
