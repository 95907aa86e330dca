package emo.ebeans;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

/**
 * Placing widgets at absolute positions.
 */
public class EBeanUtilities {

	/**
	 * Adds the component to the container at (x, y); a width or height of 0 or less takes the
	 * component's preferred one.
	 */
	public static void added(Component c, Container parent, int x, int y, int w, int h) {
		Dimension size = c.getPreferredSize();
		c.setBounds(x, y, w > 0 ? w : size.width, h > 0 ? h : size.height);
		parent.add(c);
	}

	/**
	 * Adds a field with its label: a label width of 0 or more puts the label left of the field,
	 * -1 puts it above.
	 */
	static void added(Component field, Container parent, int x, int y, ELabel label, int labelWidth) {
		if (labelWidth >= 0) {
			added(label, parent, x, y + 2, labelWidth, 0);
			added(field, parent, x + labelWidth, y, 0, 22);
		} else {
			label.added(parent, x, y);
			added(field, parent, x, y + label.getHeight() + 2, 0, 22);
		}
	}
}
