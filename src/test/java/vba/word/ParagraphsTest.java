/*
 * Checks paragraph and sentence collections over ranges of a new document: counts, item lookup,
 * appending paragraphs and sharing paragraph borders. It also checks that editing calls on a
 * protected document throw MacroRunException and leave the text unchanged, and how WPUtil.round
 * rounds halves and very small values.
 */
package vba.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vba.office.AppParameters;
import vba.office.MacroRunException;

class ParagraphsTest {

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	private static Document document(String text) {
		Document doc = DocumentsTest.word().getDocuments().add();
		doc.getContent().setText(text);
		return doc;
	}

	@Test
	void paragraphsAreCountedItemizedAddedAndBordered() {
		// Three paragraphs. Each item's text keeps its closing \r, the last has none, and asking
		// past the count gives null.
		Document doc = document("One. Two!\rThree?\rFour");
		Paragraphs all = doc.getContent().getParagraphs();
		assertEquals(3, all.getCount());
		assertEquals("One. Two!\r", all.item(1).getRange().getText());
		assertEquals("Three?\r", all.item(2).getRange().getText());
		assertNull(all.item(4));
		assertEquals("Four", all.getLast().getRange().getText());
		// Offsets 3 to 12 run from "One. Two!\r" into "Three?", so two paragraphs. A collapsed
		// range still belongs to one paragraph.
		assertEquals(2, doc.getRange(3, 12).getParagraphs().getCount());
		assertEquals(1, doc.getRange(12, 12).getParagraphs().getCount());

		// A null range appends a paragraph mark at the end of the text.
		all.add(null);
		assertEquals(4, all.getCount());
		assertEquals("One. Two!\rThree?\rFour\r", doc.getContent().getText());
		all.add(null);
		assertEquals(5, all.getCount());
		assertEquals(5, doc.getContent().getParagraphs().getCount());

		Paragraphs two = doc.getRange(0, 12).getParagraphs();
		Borders borders = two.getBorders();
		// Setting the two paragraphs' own borders back on them gives the second paragraph the same
		// attribute object. The paragraph at offset 17 keeps a separate one until set through its
		// item.
		two.setBorders(borders);
		assertSame(borders.getMBorderAttribute(), doc.getRange(12, 13).getParagraphs().getBorders().getMBorderAttribute());
		Paragraphs last = doc.getRange(17, 17).getParagraphs();
		assertNotSame(borders.getMBorderAttribute(), last.getBorders().getMBorderAttribute());
		last.item(1).setBorders(borders);
		assertSame(borders.getMBorderAttribute(), doc.getRange(17, 17).getParagraphs().getBorders().getMBorderAttribute());
		// Adding before offset 10, the start of "Three?", inserts an empty paragraph there, so the
		// text gains "\r\r".
		assertEquals("\r", all.add(doc.getRange(10, 12)).getRange().getText());
		assertEquals("One. Two!\r\rThree?\rFour\r\r", doc.getContent().getText());
	}

	@Test
	void sentencesAreCountedAndTheLastIsFound() {
		// Five sentences: "One. ", "Two!\r", "Three? ", the text ending at the ideographic full
		// stop, and "End". The point inside 3.5 ends no sentence.
		Document doc = document("One. Two!\rThree? 3.5 is a number。End");
		Sentences all = doc.getContent().getSentences();
		assertEquals(5, all.getCount());
		assertEquals("End", all.getLast().getText());
		// A range inside a sentence yields that whole sentence, including its trailing space.
		// Offsets 2 to 7 touch "One. " and "Two!", giving two sentences.
		assertEquals("One. ", doc.getRange(0, 2).getSentences().getLast().getText());
		assertEquals("Three? ", doc.getRange(11, 12).getSentences().getLast().getText());
		assertEquals(2, doc.getRange(2, 7).getSentences().getCount());
	}

	@Test
	void protectionAndRoundingFollowTheDocument() {
		Document doc = document("Locked text");
		assertFalse(WPUtil.isProtected(doc, 0, 6));
		// The exact message text is compared, so changing it fails this test.
		doc.getMDocument().setProtected(true);
		assertTrue(WPUtil.isProtected(doc, 0, 6));
		Selection sel = new Selection((Application) doc.getApplication(), doc, doc.getRange(0, 6));
		assertThrows(MacroRunException.class, () -> sel.moveRight(1, 1, 0));
		assertThrows(MacroRunException.class, () -> sel.insertAfter("x"));
		assertEquals("该文档处于保护状态，请先取消文档保护", assertThrows(MacroRunException.class, sel::copy).getMessage());
		assertEquals("Locked text", doc.getContent().getText());

		// Halves round away from zero: 1.25 gives 1.3 and -1.25 gives -1.3. 1.25 is exact in
		// binary, so this is a true half. 0.00009 to one place gives 0.0, and 0.056 to two places
		// gives 0.06.
		assertEquals(1.3, WPUtil.round(1.25, 1));
		assertEquals(-1.3, WPUtil.round(-1.25, 1));
		assertEquals(72.0, WPUtil.round(72, 1));
		assertEquals(1e6, WPUtil.round(1e6, 1));
		assertEquals(0.0, WPUtil.round(0.00009, 1));
		assertEquals(0.06, WPUtil.round(0.056, 2));
	}
}
