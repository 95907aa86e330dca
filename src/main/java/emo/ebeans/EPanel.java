package emo.ebeans;

import javax.swing.JPanel;

/**
 * A panel whose children are placed at absolute positions (no layout manager).
 */
public class EPanel extends JPanel {

	public EPanel() {
		super(null);
	}
}
