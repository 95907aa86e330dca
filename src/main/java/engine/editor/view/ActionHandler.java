package engine.editor.view;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Runs the editing actions of an editor view.
 */
public class ActionHandler {

	/**
	 * Copies the view's selection to the clipboard.
	 */
	public void copy(Worksheet worksheet) {
		setClipboardText(worksheet.getDocumentModel().getTextEditor().getSelection().getText());
	}

	/**
	 * Tells the view that its document changed.
	 *
	 * @param flags what changed
	 */
	public void fireChanged(Worksheet worksheet, int flags) {
		worksheet.refresh();
	}

	/**
	 * Puts text on the system clipboard.
	 */
	public static void setClipboardText(String text) {
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
	}

	/**
	 * The text on the system clipboard; empty when it holds none.
	 */
	public static String getClipboardText() {
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		try {
			return clipboard.isDataFlavorAvailable(DataFlavor.stringFlavor) ? (String) clipboard.getData(DataFlavor.stringFlavor) : "";
		} catch (UnsupportedFlavorException | IOException ex) {
			return "";
		}
	}
}
