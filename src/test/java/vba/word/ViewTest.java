/*
 * Checks that a Word view built over the active document's shown worksheet stores and returns its
 * settings, and that the show-all and view-type settings change the text area showing the
 * document. The main frame is hidden for the test and shown again after each test.
 */
package vba.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import b.u.e.MPane;

import emo.interfaces.ss.ma.DocumentModel;

import engine.editor.view.Worksheet;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;

class ViewTest {

	/**
	 * Runs after every test, so a failed assertion cannot leave the shared parameters hiding later
	 * tests' frames.
	 */
	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	/**
	 * Searches depth first for the first JTextArea inside the component, itself included; null if
	 * there is none.
	 */
	private static JTextArea textArea(Component c) {
		if (c instanceof JTextArea) {
			return (JTextArea) c;
		}
		for (Component child : ((Container) c).getComponents()) {
			JTextArea area = child instanceof Container ? textArea(child) : null;
			if (area != null) {
				return area;
			}
		}
		return null;
	}

	@Test
	void viewSettingsAreSetAndReadBackAndTheFramesViewShowsThem() {
		// Must be set before the application is created for the frame to start hidden.
		AppParameters.getInstance().setHideMainFrame(true);
		Application word = ApplicationFactory.createWord(null);
		Document doc = word.getActiveDocument();
		doc.getContent().setText("one\rtwo");
		Worksheet shown = (Worksheet) word.getMainControl().getActiveView();
		View view = new View(word, doc, shown.getViewState(), shown.getWordDocument());
		Window window = new Window(word, doc, doc, view);
		Pane pane = new Pane(word, window, new MPane((DocumentModel) doc.getMWorkbook()));
		assertSame(view, pane.getView());

		// Each pair is a type to set and the type read back; 5 and 8 both read back as 3.
		int[][] types = { { 1, 1 }, { 2, 2 }, { 3, 3 }, { 4, 4 }, { 5, 3 }, { 6, 6 }, { 7, 7 }, { 8, 3 } };
		for (int[] t : types) {
			view.setType(t[0]);
			assertEquals(t[1], view.getType());
		}
		view.setRevisionsView(1);
		assertEquals(1, view.getRevisionsView());
		view.setRevisionsView(0);
		assertEquals(0, view.getRevisionsView());
		view.setReadingLayout(true);
		view.setSeekView(9);
		view.setShowBookmarks(true);
		view.setShowComments(true);
		view.setShowRevisionsAndComments(true);
		assertTrue(view.isReadingLayout() && view.isShowBookmarks() && view.isShowComments() && view.isShowRevisionsAndComments());
		assertEquals(9, view.getSeekView());

		JTextArea area = textArea(shown);
		assertFalse(view.isShowAll());
		assertEquals("one\ntwo", area.getText());
		view.setShowAll(true);
		assertTrue(view.isShowAll());
		// With show-all on, a paragraph mark is drawn before each line break: "one\ntwo" becomes
		// "one¶\ntwo".
		assertEquals("one\u00b6\ntwo", area.getText());
		view.setType(6);
		// The area follows the viewport width for type 6 but not for type 3.
		assertTrue(area.getScrollableTracksViewportWidth());
		view.setType(3);
		assertFalse(area.getScrollableTracksViewportWidth());
	}
}
