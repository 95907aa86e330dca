package vba.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import engine.editor.view.Worksheet;
import engine.text.model.TableModel;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vba.office.AppParameters;
import vba.office.MacroRunException;

class SelectionTest {

	private Application word;

	private Document doc;

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	private Selection select(String text, int start, int end) {
		word = DocumentsTest.word();
		doc = word.getDocuments().add();
		doc.getContent().setText(text);
		Selection sel = new Selection(word, doc, doc.getRange(start, end));
		sel.select();
		return sel;
	}

	private long caret() {
		return doc.getMDocument().getWorksheet().getCaret().getPosition();
	}

	private String text() {
		return doc.getContent().getText();
	}

	@Test
	void textIsSetInsertedTypedAndDeletedThroughTheSelection() {
		Selection sel = select("Hello world.", 0, 5);
		assertEquals("Hello", sel.getText());
		sel.setText("Goodbye");
		sel.insertBefore("<");
		sel.insertAfter(">");
		assertEquals("<Goodbye>", sel.getText());
		sel.insertParagraphAfter();
		sel.insertParagraphBefore();
		assertEquals("\r<Goodbye>\r world.", text());
		sel.setRange(0, 1);
		sel.typeParagraph();
		sel.wholeStory();
		assertEquals(text().length(), sel.getEnd());

		word.getOptions().setReplaceSelection(true);
		sel.setRange(1, 10);
		sel.typeText("Hi");
		assertEquals("\rHi\r world.", text());
		word.getOptions().setReplaceSelection(false);
		sel.setRange(1, 3);
		sel.typeText("Oh ");
		assertEquals("\rOh Hi\r world.", text());
		assertEquals(4, caret());

		sel.setRange(4, 4);
		assertEquals(2, sel.delete(1, 2));
		assertEquals(1, sel.delete(2, -1));
		assertEquals("\r\r world.", text());
		sel.setRange(1, 2);
		assertEquals(1, sel.delete(null, null));
		sel.insertBreak(7);
		assertEquals("\r\f world.", text());
		assertEquals(2, sel.getInformation(3));
	}

	@Test
	void cutCopyPasteAndFormatsGoThroughTheClipboardAndTheRange() {
		Selection sel = select("alpha beta", 0, 6);
		sel.cut();
		sel.setRange(4, 4);
		sel.paste();
		assertEquals("betaalpha ", text());
		assertEquals(10, sel.getStart());
		sel.setRange(0, 4);
		sel.select();
		sel.copy();
		sel.setRange(0, 0);
		sel.paste();
		assertEquals("betabetaalpha ", text());

		sel.setRange(0, 8);
		sel.getFont().setBold(-1);
		sel.copyFormat();
		sel.setRange(2, 6);
		sel.clearFormatting();
		assertEquals(9999999, new Selection(word, doc, doc.getRange(0, 8)).getFont().getBold());
		assertEquals(0, sel.getFont().getBold());
	}

	@Test
	void rangesAreComparedAndGoneTo() {
		Selection sel = select("one\rtwo\rthree", 4, 7);
		assertTrue(sel.isEqual(doc.getRange(4, 7)));
		assertFalse(sel.isEqual(doc.getRange(4, 8)));
		assertTrue(sel.inStory(doc.getRange(0, 1)));
		assertTrue(sel.inRange(doc.getRange(0, 7)));
		assertFalse(sel.inRange(doc.getRange(5, 13)));
		assertFalse(sel.inRange(word.getDocuments().add().getContent()));

		assertEquals(8, sel.goTo(3, 1, 3, "").getStart());
		assertEquals(8, caret());
		assertEquals(8, sel.getStart());
		assertEquals(8, sel.goToNext(3).getStart());
		assertEquals(4, sel.goToPrevious(3).getStart());
		assertEquals(8, sel.goTo(3, -1, 0, "").getStart());
		assertEquals(1, sel.goTo(1, 1, 1, "").getInformation(3));
		Range two = doc.getRange(6, 6);
		assertEquals(3, two.getInformation(9));
		assertEquals(2, two.getInformation(10));
		assertEquals(1, two.getInformation(4));
		assertEquals(false, two.getInformation(12));
	}

	@Test
	void typingMovesTheSelectionPastTheText() {
		Selection sel = select("Notes:", 6, 6);
		sel.typeText(" first");
		sel.typeText(" second");
		sel.typeParagraph();
		sel.typeText("third");
		assertEquals("Notes: first second\rthird", text());
		assertEquals(25, sel.getStart());
		assertEquals(25, caret());
	}

	@Test
	void caretKeysMoveAndExtendOverParagraphs() {
		Selection sel = select("First line here.\rSecond one. Done.\rThird", 0, 0);
		int end = text().length();
		sel.endKey(6, 0);
		assertEquals(end, sel.getStart());
		sel.homeKey(6, 0);
		assertEquals(0, sel.getEnd());
		sel.endKey(5, 0);
		assertEquals(16, caret());
		sel.homeKey(5, 1);
		assertEquals("First line here.", sel.getText());
		assertEquals(0, caret());
		sel.endKey(6, 1);
		assertEquals(end, sel.getEnd());

		sel.homeKey(6, 0);
		assertEquals(3, sel.moveRight(1, 3, 0));
		assertEquals(1, sel.moveRight(2, 1, 0));
		assertEquals(6, caret());
		assertEquals(1, sel.moveDown(5, 1, 0));
		assertEquals(23, caret());
		assertEquals(1, sel.moveUp(4, 1, 1));
		assertEquals("Second", sel.getText());
		sel.moveUp(5, 1, 9);
		sel.moveRight(1, 3, 5);
		sel.moveLeft(1, 2, 7);
		assertEquals(1, caret());
		assertEquals("", sel.getText());
		assertEquals(1, sel.moveLeft(1, 5, 0));
		assertEquals(0, caret());
		assertEquals(2, sel.moveDown(4, 2, 1));
		assertEquals("First line here.\rSecond one. Done.\r", sel.getText());
		assertThrows(MacroRunException.class, () -> sel.moveDown(1, 1, 0));
	}

	@Test
	void selectionEndsAndStartsMoveByUnits() {
		Selection sel = select("First line here.\rSecond one. Done.\rThird", 19, 19);
		sel.endOf(3, 0);
		assertEquals(29, caret());
		sel.setRange(19, 19);
		sel.select();
		sel.endOf(4, 1);
		assertEquals(35, caret());
		assertEquals("cond one. Done.\r", sel.getText());
		sel.setRange(19, 21);
		sel.select();
		assertEquals(2, sel.moveEnd(1, 2));
		assertEquals("cond", sel.getText());
		sel.moveEnd(3, 1);
		assertEquals("cond one. ", sel.getText());
		assertEquals(-1, sel.moveStart(2, -1));
		assertEquals("Second one. ", sel.getText());
		sel.moveStart(4, -1);
		assertEquals("First line here.\rSecond one. ", sel.getText());
		sel.moveEnd(5, 1);
		assertEquals(35, sel.getEnd());
	}

	@Test
	void cellAndRowMovesFollowTheTableTheCaretIsIn() {
		Selection sel = select("after", 0, 0);
		Table table = doc.getTables().add(doc.getRange(0, 0), 2, 2, null, null);
		for (int row = 1; row <= 2; row++) {
			for (int column = 1; column <= 2; column++) {
				table.cell(row, column).getRange().setText("" + (char) ('A' + column - 1) + row);
			}
		}
		TableModel model = (TableModel) doc.getMDocument().getTableManager().getTableList().get(0);
		sel.setRange(0, 0);
		sel.select();
		sel.moveRight(12, 2, 0);
		assertEquals(model.getCellStart(1, 0), caret());
		sel.moveLeft(12, 1, 0);
		assertEquals(model.getCellStart(0, 1), caret());
		sel.endKey(10, 0);
		assertEquals(model.getCellEnd(0, 1), caret());
		sel.homeKey(10, 1);
		assertEquals("A1\u0007B1", sel.getText());
		assertEquals(true, sel.getInformation(12));
		int after = (int) model.getEndOffset() + 2;
		assertEquals(0, doc.getRange(after, after).goTo2(2, 1, 1, "", false).getStart());
		sel.setRange(after, after);
		assertThrows(MacroRunException.class, () -> sel.endKey(10, 0));
		sel.moveRight(12, 1, 0);
		assertEquals(after, caret());
	}

	@Test
	void theEditorViewShowsTheTextAndTheSelection() {
		Selection sel = select("one\rtwo", 4, 7);
		Worksheet ws = doc.getMDocument().getWorksheet();
		JTextArea area = find(ws);
		assertEquals("one\ntwo", area.getText());
		assertEquals(4, area.getSelectionStart());
		assertEquals(7, area.getSelectionEnd());
		sel.homeKey(6, 0);
		sel.insertAfter("zero ");
		assertEquals("zero one\ntwo", area.getText());
		assertEquals(0, area.getCaretPosition());
	}

	@Test
	void theEditorViewShowsTheCaretFromTheStart() {
		word = DocumentsTest.word();
		doc = word.getDocuments().add();
		doc.getContent().setText("one");
		assertTrue(((DefaultCaret) find(doc.getMDocument().getWorksheet()).getCaret()).isActive());
	}

	private static JTextArea find(Container c) {
		for (Component child : c.getComponents()) {
			JTextArea a = child instanceof JTextArea ? (JTextArea) child : child instanceof Container ? find((Container) child) : null;
			if (a != null) {
				return a;
			}
		}
		return null;
	}
}
