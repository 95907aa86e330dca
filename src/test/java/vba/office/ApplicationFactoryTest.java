/*
 * Checks how applications start: Main.main with no argument or with "excel", createWord and
 * createExcel with hidden frames, the macro actions of a new Word suite, and an application
 * embedded in a caller's container. shownView finds the view inside the first DocumentPane of a
 * component tree, and the after-each hook disposes every frame.
 */
package vba.office;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import base.script.runtime.MacroState;
import base.view.sheet.SheetView;

import emo.Main;
import emo.ebeans.UIConstants;
import emo.system.AppContext;
import emo.system.DocumentPane;

import engine.editor.view.Worksheet;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;

import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ApplicationFactoryTest {

	@AfterEach
	void closeFrames() {
		AppParameters.getInstance().setHideMainFrame(false);
		for (java.awt.Frame f : java.awt.Frame.getFrames()) {
			f.dispose();
		}
	}

	/**
	 * Depth-first search that stops at the first DocumentPane found, returning its first child or
	 * null when it is empty; later panes are never looked at.
	 */
	private static Component shownView(Container root) {
		for (Component c : root.getComponents()) {
			if (c instanceof DocumentPane) {
				return ((DocumentPane) c).getComponentCount() == 0 ? null : ((DocumentPane) c).getComponent(0);
			}
			if (c instanceof Container) {
				Component found = shownView((Container) c);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	void mainOpensTheFrameOnAWordDocumentOrAWorkbook() throws Exception {
		Main.main(new String[0]);
		AppContext word = AppContext.current;
		// An empty task run on the event thread waits until the events queued during startup have
		// been handled.
		EventQueue.invokeAndWait(() -> { });
		assertTrue(word.getMainFrame().isVisible());
		assertEquals(1, word.getDocumentRegistry().getDocumentCount());
		assertTrue(shownView(word.getMainFrame().getContentPane()) instanceof Worksheet);

		Main.main(new String[] { "excel" });
		AppContext excel = AppContext.current;
		EventQueue.invokeAndWait(() -> { });
		// In these tests appType is 0 for Excel and 1 for Word.
		assertEquals(0, excel.appType);
		assertTrue(excel.getMainFrame().isVisible());
		assertTrue(shownView(excel.getMainFrame().getContentPane()) instanceof SheetView);
	}

	@Test
	void createWordAndExcelGiveApplicationsOfTheirKind() {
		AppParameters.getInstance().setHideMainFrame(true);
		vba.word.Application word = ApplicationFactory.createWord(null);
		assertSame(AppContext.current, word.getMainControl());
		assertEquals(1, word.getMainControl().appType);
		// A Word suite made by the factory has bit 0x8000 set in its run container.
		assertTrue((word.getMainControl().getRunContainer() & 0x8000) != 0);

		vba.excel.Application excel = ApplicationFactory.createExcel(null);
		assertEquals(0, excel.getMainControl().appType);
		assertEquals(1, excel.getMainControl().getDocumentRegistry().getActiveHandle().getSheetCount());
		// With a null fourth argument, createInstance returns null.
		assertNull(ApplicationFactory.createInstance(null, 0, 0, null, 0));
	}

	@Test
	void runModeZeroDisablesTheMacroActions() {
		AppParameters.getInstance().setHideMainFrame(true);
		vba.word.Application word = ApplicationFactory.createWord(null);
		// In a suite made by createWord, each listed action id is disabled and macros are off.
		for (int id : new int[] { 187, 188, 189, 553, 343 }) {
			assertFalse(word.getMainControl().getActionManager().isEnabled(id));
		}
		assertFalse(MacroState.isMacroEnabled());
	}

	@Test
	void anEmbeddedApplicationShowsItsDocumentInTheContainer() throws Exception {
		JPanel host = new JPanel();
		// A host panel with 1 as the fourth argument yields a Word application and sets both bits
		// of 0x90 in the system config.
		Object app = ApplicationFactory.createInstance(host, 0, 0, 1, 0);
		assertTrue(app instanceof vba.word.Application);
		assertTrue((UIConstants.systemConfig & 0x90) == 0x90);
		EventQueue.invokeAndWait(() -> { });
		assertNotNull(shownView(host));
		// The application's own frame stays hidden while its document view sits in the host panel.
		assertFalse(((vba.word.Application) app).getMainControl().getFrame().isVisible());
		assertNotNull(shownView(host));
	}
}
