package emo.net.login;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * The list of account kinds of the login panel, each row an icon and a name; the first is
 * selected.
 */
public class AccountTypeSelector extends JList<Object[]> {

	public AccountTypeSelector(LoginPanel owner, Object[][] rows) {
		super(rows);
		setSelectedIndex(0);
		setCellRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
				Object[] row = (Object[]) value;
				JLabel label = (JLabel) super.getListCellRendererComponent(list, row[1], index, selected, focus);
				label.setIcon((Icon) row[0]);
				return label;
			}
		});
	}
}
