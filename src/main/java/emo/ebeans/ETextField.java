package emo.ebeans;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JTextField;

public class ETextField extends JTextField {

	/**
	 * @param width the preferred width in pixels
	 */
	public ETextField(String text, int width) {
		super(text);
		setPreferredSize(new Dimension(width, getPreferredSize().height));
	}

	/**
	 * Adds the field with its label to the container at (x, y): a label width of 0 or more puts
	 * the label left of the field, -1 puts it above.
	 */
	public void added(Container parent, int x, int y, ELabel label, int labelWidth, EDialog dialog) {
		EBeanUtilities.added(this, parent, x, y, label, labelWidth);
	}

	public ClipboardSupport getClipboardSupport() {
		return ClipboardSupport.INSTANCE;
	}
}
