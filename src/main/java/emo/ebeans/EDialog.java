package emo.ebeans;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

/**
 * A dialog of the suite: its controls sit at absolute positions on {@link #panel}; Cancel, Esc
 * and the window's close box all close it. While a modal one is open, EShortcut.dialogState has
 * bit 2 set.
 */
public class EDialog extends JDialog {

	protected EPanel panel = new EPanel();

	protected EButton ok;

	protected EButton cancel;

	public EDialog(Window owner, boolean modal) {
		super(owner, modal ? DEFAULT_MODALITY_TYPE : ModalityType.MODELESS);
		setContentPane(panel);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				close();
			}

			@Override
			public void windowOpened(WindowEvent e) {
				if (isModal()) {
					EShortcut.dialogState |= 2;
				}
			}

			@Override
			public void windowClosed(WindowEvent e) {
				if (isModal()) {
					EShortcut.dialogState &= ~2;
				}
			}
		});
	}

	/**
	 * Gives the panel the size w x h, packs and centres the dialog and wires Cancel and Esc.
	 *
	 * @return the layout cache, as given
	 */
	protected int init(int cache, int w, int h) {
		panel.setPreferredSize(new Dimension(w, h));
		pack();
		setLocationRelativeTo(getOwner());
		if (cancel != null) {
			cancel.addActionListener(e -> close());
		}
		getRootPane().registerKeyboardAction(e -> close(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		return cache;
	}

	/**
	 * Disposes the dialog, then runs {@link #extraAction()}.
	 */
	public void close() {
		dispose();
		extraAction();
	}

	/**
	 * Runs after the dialog is closed.
	 */
	protected void extraAction() {
	}
}
