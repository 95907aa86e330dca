/*
 * Adds section breaks to small hidden documents and checks section counts, ranges, per-section
 * page setup and page borders. It also checks how edits move or remove a break and how page counts
 * follow text, breaks and orientation. newDocument stores the application in a field so tests can
 * build Sections, PageSetup, Window and Pane objects directly.
 */
package vba.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import b.u.e.MPane;
import b.u.k.MPageSetup;

import emo.interfaces.ss.ma.DocumentModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;

class SectionsTest {

	private Application word;

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	/**
	 * Each call creates a new application, replacing the one the field held.
	 */
	private Document newDocument(String text) {
		AppParameters.getInstance().setHideMainFrame(true);
		word = ApplicationFactory.createWord(null);
		Document doc = word.getDocuments().add();
		doc.getContent().setText(text);
		return doc;
	}

	@Test
	void sectionBreaksOfEachTypeStartNewSections() {
		Document doc = newDocument("onetwo");
		Sections sections = doc.getSections();
		assertEquals(1, sections.getCount());
		// A type 0 break at offset 3 splits "onetwo" into "one" and "two", and the returned
		// section is the one after the break.
		Section two = sections.add(doc.getRange(3, 3), 0);
		assertEquals("two", two.getRange().getText());
		int count = 2;
		// With a null range each type appends an empty section at the end of the content, so
		// counts run 3, 4, 5 and each new section starts at the content end.
		for (int type : new int[] { 2, 3, 4 }) {
			Section added = doc.getSections().add(null, type);
			assertEquals(++count, doc.getSections().getCount());
			assertEquals(doc.getContent().getEnd(), added.getRange().getStart());
		}
		sections = doc.getSections();
		assertEquals("one", sections.getFirst().getRange().getText());
		assertEquals("two", sections.item(2).getRange().getText());
		assertEquals(doc.getContent().getEnd(), sections.getLast().getRange().getStart());
		// Five sections exist, so item 6 is null.
		assertNull(sections.item(6));

		// Offsets 1 to 5 touch "one" and "two". A range-based collection counts only those two, so
		// item 3 is null even though the document has five.
		Sections ofRange = new Sections(word, doc, doc.getRange(1, 5));
		assertEquals(2, ofRange.getCount());
		assertEquals("two", ofRange.getLast().getRange().getText());
		assertNull(ofRange.item(3));
		assertEquals(1, new Sections(word, doc, two.getRange()).getCount());
	}

	@Test
	void sectionsCountTheSectionTheyAddAtTheEnd() {
		Sections sections = newDocument("one").getSections();
		// The section added at the end by this same object is counted: 2.
		sections.add(null, 4);
		assertEquals(2, sections.getCount());
	}

	@Test
	void aSectionThatStartsANewColumnIsASection() {
		Document doc = newDocument("onetwo");
		// Type 1 also creates a second section starting at "two".
		Section two = doc.getSections().add(doc.getRange(3, 3), 1);
		assertEquals(2, doc.getSections().getCount());
		assertEquals("two", two.getRange().getText());
	}

	@Test
	void eachSectionHasItsOwnPageSetupAndPageBorders() {
		Document doc = newDocument("onetwo");
		doc.getSections().add(doc.getRange(3, 3), 0);
		Sections sections = doc.getSections();
		PageSetup second = sections.item(2).getPageSetup();
		// 36.06 reads back as 36.1. Orientation 1 makes the width read 841.9, while the first
		// section keeps its 90 margin and orientation 0.
		second.setLeftMargin(36.06f);
		second.setOrientation(1);
		assertEquals(36.1f, sections.item(2).getPageSetup().getLeftMargin());
		assertEquals(1, sections.item(2).getPageSetup().getOrientation());
		assertEquals(841.9f, sections.item(2).getPageSetup().getPageWidth());
		assertEquals(90f, sections.getFirst().getPageSetup().getLeftMargin());
		assertEquals(0, sections.getFirst().getPageSetup().getOrientation());

		Borders first = sections.item(1).getBorders();
		first.setDistanceFromTop(20);
		assertEquals(20, sections.item(1).getBorders().getDistanceFromTop());
		assertEquals(0, sections.item(2).getBorders().getDistanceFromTop());
		// Page borders are per section until this call copies them to every section. Changing
		// section 2 afterwards leaves section 1 at 20, so the values are copied, not shared.
		first.applyPageBordersToAllSections();
		assertEquals(20, sections.item(2).getBorders().getDistanceFromTop());
		sections.item(2).getBorders().setDistanceFromTop(5);
		assertEquals(20, sections.item(1).getBorders().getDistanceFromTop());
	}

	@Test
	void pageSetupOfADocumentOrARangeReachesTheSectionsItCovers() {
		Document doc = newDocument("onetwothree");
		doc.getSections().add(doc.getRange(6, 6), 0);
		doc.getSections().add(doc.getRange(3, 3), 0);
		// Breaks at 6 and then 3 give "one", "two" and "three". A PageSetup over a new MPageSetup,
		// not one taken from a section, reaches all three.
		PageSetup all = new PageSetup(word, doc, new MPageSetup());
		all.setTopMargin(50);
		all.setBottomMargin(40);
		all.setPageHeight(700);
		for (int i = 1; i <= 3; i++) {
			PageSetup ps = doc.getSections().item(i).getPageSetup();
			assertEquals(50f, ps.getTopMargin());
			assertEquals(40f, ps.getBottomMargin());
			assertEquals(700f, ps.getPageHeight());
		}
		// Offsets 1 to 5 cover the first two sections, so they take the new right margin and width
		// while section 3 keeps 90.
		PageSetup range = doc.getRange(1, 5).getPageSetup();
		range.setRightMargin(30);
		range.setPageWidth(500);
		assertEquals(30f, doc.getSections().item(2).getPageSetup().getRightMargin());
		assertEquals(500f, doc.getSections().item(1).getPageSetup().getPageWidth());
		assertEquals(90f, doc.getSections().item(3).getPageSetup().getRightMargin());
	}

	@Test
	void pageSetupOverSeveralSectionsChangesOnlyTheValueSet() {
		Document doc = newDocument("onetwo");
		doc.getSections().add(doc.getRange(3, 3), 2);
		doc.getSections().item(2).getPageSetup().setOrientation(1);
		// Setting only the top margin over all sections keeps section 2's orientation of 1.
		doc.getSections().getPageSetup().setTopMargin(60);
		PageSetup second = doc.getSections().item(2).getPageSetup();
		assertEquals(1, second.getOrientation());
		assertEquals(60f, second.getTopMargin());
	}

	@Test
	void editsMoveSectionBreaksAndDeletingABreakJoinsTheSections() {
		Document doc = newDocument("onetwo");
		doc.getSections().add(doc.getRange(3, 3), 2);
		doc.getSections().item(2).getPageSetup().setLeftMargin(40);
		// Text inserted at the old boundary stays in the first section: "one!!". The break then
		// sits after it, so "?" at offset 6 begins the second section. Deleting offsets 4 to 6
		// removes "!" and the break. The single remaining section reads the second section's left
		// margin of 40.
		doc.getRange(3, 3).setText("!!");
		assertEquals("one!!", doc.getSections().getFirst().getRange().getText());
		doc.getRange(6, 6).setText("?");
		assertEquals("?two", doc.getSections().item(2).getRange().getText());
		doc.getRange(4, 6).setText("");
		assertEquals(1, doc.getSections().getCount());
		assertEquals("one!?two", doc.getContent().getText());
		assertEquals(40f, doc.getSections().getFirst().getPageSetup().getLeftMargin());
	}

	@Test
	void aContinuousSectionBreakStartsNoNewPage() {
		// Twenty 5-character paragraphs give 100 characters; a type 0 break at offset 50 keeps
		// information 4 at 1.
		Document doc = newDocument("para\r".repeat(20));
		doc.getSections().add(doc.getRange(50, 50), 0);
		assertEquals(1, doc.getContent().getInformation(4));
	}

	@Test
	void pagesFollowThePageSetup() {
		// With orientation 1 the same kind of text, 40 lines, reads 2.
		Document doc = newDocument("line\r".repeat(40));
		doc.getSections().getPageSetup().setOrientation(1);
		assertEquals(2, doc.getContent().getInformation(4));
	}

	@Test
	void panePagesAreCountedFromTheText() {
		// An empty document counts one page. Fifty lines make 2, and an appended form feed makes
		// 3. The Pages object fetched while there was one page still resolves item 2 later, so
		// items are looked up from the current text.
		Document doc = newDocument("");
		Window window = new Window(word, doc, doc, null);
		Pane pane = new Pane(word, window, new MPane((DocumentModel) doc.getMWorkbook()));
		assertEquals(doc.getMDocument(), pane.getDocument().getMDocument());
		Pages pages = pane.getPages();
		assertEquals(1, pages.getCount());
		doc.getContent().setText("line\r".repeat(50));
		assertEquals(2, pane.getPages().getCount());
		doc.getContent().insertAfter("\f");
		assertEquals(3, pane.getPages().getCount());
		assertEquals(window, pages.item(2).getParent());
	}
}
