/*
 * Tests the macro window end to end. A Word application is created and the window is opened from
 * the first menu's Macro item. Scripts that set the active document's text are then run and
 * stepped, and finally macros are disabled and the menu item is checked again.
 */
package core.script.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import base.script.runtime.MacroState;

import emo.system.AppContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vba.office.ApplicationFactory;

class MacroPanelsTest {

	@AfterEach
	void closeWindows() {
		// Restores macros and disposes every window, so a disabled state or an open dialog cannot
		// leak into later tests.
		MacroState.setMacroEnabled(true);
		for (Window w : Window.getWindows())
			w.dispose();
	}

	private static AbstractButton button(Container root, String text) {
		for (Component c : root.getComponents()) {
			// Searches depth-first in component order and returns the first button whose text
			// matches, or null when none does.
			AbstractButton found = c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) ? (AbstractButton) c
					: c instanceof Container ? button((Container) c, text) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	private static void click(AbstractButton button) throws Exception {
		// invokeAndWait runs the click on the event dispatch thread and returns only after its
		// handlers finish, so the assertions see their effect.
		EventQueue.invokeAndWait(button::doClick);
	}

	@Test
	void theMenuOpensTheMacroWindowThatStepsAndRunsScriptsOnTheOpenDocument() throws Exception {
		MacroState.setMacroEnabled(true);
		MacroUtil.unlock();
		vba.word.Application word = (vba.word.Application) ApplicationFactory.createInstance(null, 1, 0x8000, 1, 0);
		AppContext ac = word.getMainControl();
		JMenu tools = ac.getMainFrame().getJMenuBar().getMenu(0);
		click(button(tools.getPopupMenu(), "Macro"));
		JDialog dialog = MacroPanels.get(ac).getDialog();
		assertTrue(dialog.isVisible());

		JTextArea editor = (JTextArea) MacroPanels.get(ac).getEditorPane().getViewport().getView();
		String script = "void main() {\n  doc = new vba.word.Application(context).getActiveDocument();\n  doc.getContent().setText(\"%s\");\n}";
		editor.setText(String.format(script, "Run"));
		click(button(dialog, "Run"));
		assertEquals("Run", word.getActiveDocument().getContent().getText());
		editor.setText(String.format(script, "Stepped"));
		// One Step leaves the text at Run, so the script has not finished yet; the second Step
		// completes it.
		click(button(dialog, "Step"));
		assertEquals("Run", word.getActiveDocument().getContent().getText());
		click(button(dialog, "Step"));
		assertEquals("Stepped", word.getActiveDocument().getContent().getText());

		dialog.setVisible(false);
		MacroState.setMacroEnabled(false);
		click(button(tools.getPopupMenu(), "Macro"));
		assertFalse(dialog.isVisible());
	}
}
