/*
 * Checks the built-in and custom document properties of a Word document. Built-in items are set by
 * name and read back by index; read-only ones throw, and figures such as word, line and page
 * counts come from the document text, while byte count and last author come from the saved file.
 * Custom items are added with a type from 1 to 5 and stored in the document's attributes as
 * category, null and value text, and they can be renamed and changed.
 */
package vba.office;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import emo.doors.DocumentHandle;
import emo.doors.attribute.DocumentAttributes;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vba.word.Application;
import vba.word.Document;

class DocumentPropertiesTest {

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	private static Application word() {
		AppParameters.getInstance().setHideMainFrame(true);
		return ApplicationFactory.createWord(null);
	}

	@Test
	void builtInPropertiesAreSetByNameAndReadBackByIndex() {
		Application word = word();
		Document doc = word.getDocuments().add();
		DocumentProperties bi = new DocumentProperties(word, doc, DocumentProperties.BUILTIN);
		String[] names = { "Title", "Subject", "Author", "Keywords", "Comments", "Manager", "Company" };
		// Each index belongs to the name at the same position, e.g. "Manager" is item 20 and
		// "Company" item 21.
		int[] index = { 1, 2, 3, 4, 5, 20, 21 };
		for (int i = 0; i < names.length; i++) {
			bi.item(names[i]).setValue("v" + i);
		}
		for (int i = 0; i < names.length; i++) {
			assertEquals("v" + i, bi.item(index[i]).getValue());
			assertEquals(names[i], bi.item(index[i]).getName());
		}
		// Revision number starts at 1. After it is set to 7 by name, setting item 8 to the text
		// "8" leaves 7, and setting Title to null leaves "v0", so both later sets have no effect.
		assertEquals(1, bi.item("Revision number").getValue());
		bi.item("Revision number").setValue(7);
		bi.item(8).setValue("8");
		bi.item(1).setValue(null);
		assertEquals(7, bi.item(8).getValue());
		assertEquals("v0", bi.item(1).getValue());

		assertEquals(30, bi.getCount());
		// Names match case-sensitively, the built-in set refuses add, and Last author can't be
		// set.
		assertNull(bi.item("title"));
		assertNull(bi.add("Client", false, 4, "ACME", false));
		assertThrows(MacroRunException.class, () -> bi.item("Last author").setValue("me"));

		Document other = word.getDocuments().add();
		// Values belong to one document: a second document's title is null while the first keeps
		// "v0".
		assertNull(new DocumentProperties(word, other, DocumentProperties.BUILTIN).item(1).getValue());
		assertEquals("v0", bi.item(1).getValue());
	}

	@Test
	void figuresComeFromTheDocumentAndItsFile(@TempDir Path dir) throws Exception {
		Application word = word();
		Document doc = word.getDocuments().add();
		// "One two  three" and "Four five six seven" give 7 words and 27 non-space characters;
		// adding their 6 spaces gives 33. The empty paragraph between them leaves the paragraph
		// count at 2.
		doc.getContent().setText("One two  three\r\rFour five six seven");
		DocumentProperties bi = new DocumentProperties(word, doc, DocumentProperties.BUILTIN);
		assertEquals("Word", bi.item("Application name").getValue());
		assertNotNull(bi.item("Creation date").getValue());
		assertNull(bi.item("Last print date").getValue());
		assertNull(bi.item("Last author").getValue());
		assertEquals(1, bi.item("Number of pages").getValue());
		assertEquals(7, bi.item("Number of words").getValue());
		assertEquals(27, bi.item("Number of characters").getValue());
		assertEquals(33, bi.item("Number of characters (with spaces)").getValue());
		assertEquals(2, bi.item("Number of lines").getValue());
		assertEquals(2, bi.item("Number of paragraphs").getValue());
		// An unsaved document reports 0 bytes, as a long.
		assertEquals(0L, bi.item("Number of bytes").getValue());

		// 81 characters wrap onto two lines; the 44 empty paragraphs take a line each on the pages
		doc.getContent().setText("x".repeat(81) + "\r".repeat(44));
		assertEquals(2, bi.item("Number of pages").getValue());
		assertEquals(2, bi.item("Number of lines").getValue());
		assertEquals(1, bi.item("Number of paragraphs").getValue());

		Path file = dir.resolve("report.txt");
		Files.writeString(file, "Saved text\n");
		Document saved = word.getDocuments().open(file.toString(), false, false, false, null, null, true, null, null,
				0, 0, false, false, 0, false, false);
		saved.getMDocument().insertString(0, "More ");
		// After the save, item 22 equals the file's size on disk and item 7 equals the user.name
		// system property.
		word.getDocuments().save(true, 0);
		DocumentProperties sp = new DocumentProperties(word, saved, DocumentProperties.BUILTIN);
		assertEquals(Files.size(file), sp.item(22).getValue());
		assertEquals(System.getProperty("user.name"), sp.item(7).getValue());
	}

	@Test
	void customPropertiesAreAddedLookedUpRenamedAndChanged() {
		Application word = word();
		Document doc = word.getDocuments().add();
		DocumentHandle dh = (DocumentHandle) doc.getMWorkbook();
		DocumentProperties cu = new DocumentProperties(word, doc, DocumentProperties.CUSTOM);
		assertEquals(0, cu.getCount());
		// Types 1 to 5 take these values in order and are stored under the listed categories, e.g.
		// type 2 with true becomes "Yes or no" with the text "true".
		Object[] values = { 12, true, "2024-01-31", "ACME", 2.5 };
		String[] categories = { "Number", "Yes or no", "Date", "Text", "Number" };
		for (int type = 1; type <= 5; type++) {
			assertEquals("p" + type, cu.add("p" + type, false, type, values[type - 1], false).getName());
		}
		assertEquals(5, cu.getCount());
		for (int type = 1; type <= 5; type++) {
			assertArrayEquals(new String[] { categories[type - 1], null, String.valueOf(values[type - 1]) },
					DocumentAttributes.getCustomProperty(dh, "p" + type));
		}
		// Values come back as text, and custom items can't be read by index.
		assertEquals("true", cu.item("p2").getValue());
		assertNull(cu.item("missing"));
		assertNull(cu.item(1));

		DocumentProperty client = cu.item("p4");
		// Renaming moves the value to the new name; the category and the count stay the same.
		client.setName("Client");
		assertNull(cu.item("p4"));
		assertEquals("ACME", cu.item("Client").getValue());
		client.setValue("Initech");
		assertEquals("Initech", cu.item("Client").getValue());
		assertEquals("Text", DocumentAttributes.getCustomProperty(dh, "Client")[0]);
		assertEquals(5, cu.getCount());
	}
}
