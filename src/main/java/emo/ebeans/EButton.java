package emo.ebeans;

import java.awt.Container;

import javax.swing.JButton;

public class EButton extends JButton {

	/**
	 * Adds the button to the container at (x, y): as wide as it draws its text, with its insets,
	 * at least 74.
	 */
	public EButton(String text, Container parent, int x, int y, EDialog dialog) {
		super(text);
		int width = Math.max(getPreferredSize().width, 74);
		EBeanUtilities.added(this, parent, x, y, width, 22);
	}
}
