package emo.system;

import base.model.sheet.Worksheet;
import base.view.sheet.SheetView;

import emo.doors.DocumentHandle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows the view of the suite's active document: a text document's editor, a workbook's
 * active sheet. It follows the document registry.
 */
public class DocumentPane extends JPanel {

	private final AppContext mainControl;

	private final Map<Worksheet, SheetView> sheetViews = new HashMap<>();

	private Component shown;

	public DocumentPane(AppContext mainControl) {
		super(new BorderLayout());
		this.mainControl = mainControl;
		mainControl.getDocumentRegistry().addChangeListener(e -> SwingUtilities.invokeLater(this::showActive));
		showActive();
	}

	private void showActive() {
		Component view = null;
		DocumentHandle dh = mainControl.getDocumentRegistry().getActiveHandle();
		if (dh != null && dh.getType() == 1) {
			view = dh.getDocumentSet().getActive().getWorksheet();
		} else if (dh != null) {
			view = sheetViews.computeIfAbsent(dh.getActiveSheet(), SheetView::new);
		}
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
	}
}
