package emo.ebeans;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JPasswordField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class EPassword extends JPasswordField {

	/**
	 * @param width the preferred width in pixels
	 */
	public EPassword(int width) {
		setPreferredSize(new Dimension(width, getPreferredSize().height));
	}

	/**
	 * Adds the field with its label to the container at (x, y), as ETextField does.
	 */
	public void added(Container parent, int x, int y, ELabel label, int labelWidth, EDialog dialog) {
		EBeanUtilities.added(this, parent, x, y, label, labelWidth);
	}

	/**
	 * Refuses any edit that would make the password longer than the limit.
	 */
	public void setLimit(int limit) {
		((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
			@Override
			public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
				replace(fb, offset, 0, text, attr);
			}

			@Override
			public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
				if (text == null || fb.getDocument().getLength() - length + text.length() <= limit) {
					super.replace(fb, offset, length, text, attrs);
				}
			}
		});
	}
}
