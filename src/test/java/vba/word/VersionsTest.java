/*
 * Saves two versions of a document with comments, then checks each stored comment, saving user,
 * timestamp and 1-based index. Opening a version gives a separate document that holds the text
 * from save time, while the live document keeps its current text. Deleting a version renumbers the
 * rest. The application comes from DocumentsTest.word(), and the AfterEach hook clears the
 * hidden-frame flag.
 */
package vba.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vba.office.AppParameters;
import vba.office.MacroRunException;

class VersionsTest {

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	@Test
	void versionsAreSavedReadOpenedAndDeleted() {
		Application word = DocumentsTest.word();
		Document doc = word.getDocuments().add();
		doc.getContent().setText("first draft");
		// Versions is built directly from the application, the document and its workbook model.
		Versions versions = new Versions(word, doc, doc.getMWorkbook());
		versions.save("draft");
		doc.getContent().setText("final");
		versions.save("final\rtext");
		assertEquals(2, versions.getCount());

		Version draft = versions.item(1);
		assertEquals("draft", draft.getComment());
		assertEquals(System.getProperty("user.name"), draft.getSavedBy());
		// The timestamp has the form yyyy-MM-dd HH:mm:ss.
		assertTrue(draft.getDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("final\rtext", versions.item(2).getComment());
		assertEquals(2, versions.item(2).getIndex());

		Document opened = draft.open();
		assertNotSame(doc.getMDocument(), opened.getMDocument());
		assertEquals("first draft", opened.getContent().getText());
		assertEquals("final", doc.getContent().getText());
		// A document opened from a version cannot itself save a version.
		assertThrows(MacroRunException.class, () -> new Versions(word, opened, opened.getMWorkbook()).save("again"));

		draft.delete();
		assertEquals(1, versions.getCount());
		assertEquals("final\rtext", versions.item(1).getComment());
		// After deleting the draft, the remaining version becomes item 1, and indexes outside
		// 1..count throw.
		assertThrows(MacroRunException.class, () -> versions.item(2));
		assertThrows(MacroRunException.class, () -> versions.item(0));
	}
}
