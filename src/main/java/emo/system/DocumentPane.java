package emo.system;

import core.view.ViewManager;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows the view of the suite's active document, at the suite's zoom: a text document's editor,
 * a workbook's active sheet. It follows the document registry.
 */
public class DocumentPane extends JPanel {

	private final AppContext mainControl;

	private Component shown;

	public DocumentPane(AppContext mainControl) {
		super(new BorderLayout());
		this.mainControl = mainControl;
		mainControl.getDocumentRegistry().addChangeListener(e -> SwingUtilities.invokeLater(this::showActive));
		showActive();
	}

	private void showActive() {
		Component view = (Component) mainControl.getActiveView();
		if (view == shown) {
			return;
		}
		if (shown != null) {
			remove(shown);
		}
		shown = view;
		if (view != null) {
			add(view, BorderLayout.CENTER);
		}
		revalidate();
		repaint();
		ViewManager.get(mainControl).refresh();
	}
}
