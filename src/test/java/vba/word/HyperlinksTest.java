/*
 * Adds hyperlinks to text ranges and to a textbox shape in a new document, then reads and changes
 * them by index. Items follow text order, not the order they were added. Deleting a link removes
 * the link but keeps its text.
 */
package vba.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;

class HyperlinksTest {

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	@Test
	void linksOnRangesAndShapesAreAddedReadInTextOrderAndDeleted() {
		AppParameters.getInstance().setHideMainFrame(true);
		Application word = ApplicationFactory.createWord(null);
		Document doc = word.getDocuments().add();
		doc.getContent().setText("see here and there");
		// The collection wraps the hyperlink list of the document's content model.
		Hyperlinks links = new Hyperlinks(word, doc, doc.getMDocument().getContent().getHyperlinks());
		// Offsets 13 to 18 cover "there". The name later reads as the address plus "#top", and
		// "tip" is the screen tip.
		links.add(doc.getRange(13, 18), "http://b.example/", "top", "tip", null, null);
		// The fifth argument replaces "here" with "HERE!". Although added second, this link sits
		// earlier in the text and becomes item 1.
		Hyperlink here = links.add(doc.getRange(4, 8), "mailto:a@example.com", null, null, "HERE!", null);
		assertEquals("see HERE! and there", doc.getContent().getText());
		assertEquals("HERE!", here.getRange().getText());
		assertEquals(2, links.getCount());

		Hyperlink first = links.item(1);
		assertEquals("mailto:a@example.com", first.getAddress());
		assertEquals("mailto:a@example.com", first.getName());
		assertEquals(0, first.getType());
		first.setEmailSubject("Hi");
		// A second subject replaces the first rather than adding to it, so the address ends
		// "?subject=Notes".
		first.setEmailSubject("Notes");
		assertEquals("mailto:a@example.com?subject=Notes", first.getAddress());

		Hyperlink second = links.item(2);
		assertEquals("there", second.getRange().getText());
		assertEquals("http://b.example/#top", second.getName());
		assertEquals("tip", second.getScreenTip());
		second.setScreenTip("new tip");
		second.setAddress("http://c.example/");
		assertEquals("new tip", links.item(2).getScreenTip());
		assertEquals("http://c.example/", links.item(2).getAddress());

		first.delete();
		assertEquals(1, links.getCount());
		assertEquals("http://c.example/", links.item(1).getAddress());
		assertEquals("see HERE! and there", doc.getContent().getText());
		// After the delete only one link is left, and asking for item 2 throws instead of
		// returning null.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> links.item(2));

		// A link on a shape reads type 1, against 0 for a range link. It is counted with the range
		// links and removed again by delete.
		Hyperlink onShape = links.add(doc.getShapes().addTextbox(1, 10, 10, 50, 20, null), "http://d.example/", null, null, null, null);
		assertEquals(1, onShape.getType());
		assertEquals(2, links.getCount());
		onShape.delete();
		assertEquals(1, links.getCount());
		assertEquals("http://c.example/", links.item(1).getAddress());
	}
}
