package emo.ebeans.taskpane;

import java.awt.Color;
import java.awt.Cursor;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A link: text drawn without a button face that fires its action when clicked.
 */
public class ETPLabel extends JButton {

	public ETPLabel(String text, Icon icon, Object data) {
		super(text, icon);
		setBorderPainted(false);
		setContentAreaFilled(false);
		setForeground(Color.BLUE);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}
}
