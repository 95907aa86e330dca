package emo.ebeans;

import java.awt.Container;

import javax.swing.JLabel;

public class ELabel extends JLabel {

	public ELabel(String text) {
		super(text);
	}

	/**
	 * Adds the label to the container at (x, y) in its preferred size.
	 */
	public void added(Container parent, int x, int y) {
		EBeanUtilities.added(this, parent, x, y, 0, 0);
	}
}
