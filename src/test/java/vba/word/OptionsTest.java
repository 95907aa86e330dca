/*
 * Sets Options on one hidden application and checks where each value lands. The places checked are
 * the same Options object, the application's GlobalOptions, a second application created
 * alongside, and, for the track-change settings, the active document or, when none is open,
 * application-level values. A document's own settings last only while it is open; after it closes,
 * reads return the earlier values.
 */
package vba.word;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import emo.doors.config.GlobalOptions;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;

class OptionsTest {

	/**
	 * Each name is turned into a "set" and "is" method by reflection, so renaming one of these
	 * accessors fails the test with NoSuchMethodException.
	 */
	static final String[] SHARED = { "AllowDragAndDrop", "CheckGrammarAsYouType", "CheckGrammarWithSpelling",
			"CheckSpellingAsYouType", "DisplayGridLines", "IgnoreInternetAndFileAddresses", "IgnoreMixedDigits",
			"IgnoreUppercase", "PrintBackgrounds", "PrintDrawingObjects", "PrintHiddenText", "PrintProperties",
			"PrintReverse", "ReplaceSelection", "UpdateFieldsAtPrint", "UseCharacterUnit" };

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	static Application word() {
		AppParameters.getInstance().setHideMainFrame(true);
		return ApplicationFactory.createWord(null);
	}

	@Test
	void optionsKeepTheirValuesAndSharedOnesLiveInTheSuite() throws Exception {
		Application word = word();
		// A second application shows that the values set here do not reach it.
		Application other = word();
		word.getOptions().setAllowFastSave(true);
		word.getOptions().setDefaultBorderLineStyle(3);
		assertTrue(word.getOptions().isAllowFastSave());
		assertEquals(3, word.getOptions().getDefaultBorderLineStyle());

		Options options = word.getOptions();
		for (String name : SHARED) {
			Options.class.getMethod("set" + name, boolean.class).invoke(options, true);
			assertEquals(true, Options.class.getMethod("is" + name).invoke(options), name);
			assertEquals(false, Options.class.getMethod("is" + name).invoke(other.getOptions()), name);
		}
		options.setMeasurementUnit(1);
		options.setSaveInterval(10);
		// The measurement unit reaches GlobalOptions, and PrintDrawingObjects, set true in the
		// loop, reads there as 1. The save interval of 10 is kept by this Options object, while
		// GlobalOptions and the other application read 0.
		GlobalOptions global = word.getMainControl().getGlobalOptions();
		assertEquals(1, global.getMeasurementUnit());
		assertEquals(1, global.getPrintDrawingObjects());
		assertEquals(10, options.getSaveInterval());
		assertEquals(0, global.getSaveInterval(0));
		assertEquals(0, other.getOptions().getSaveInterval());
		options.setPrintDrawingObjects(false);
		assertFalse(options.isPrintDrawingObjects());

		Document doc = word.getDocuments().add();
		doc.getContent().setText("old");
		// ReplaceSelection was turned on in the loop, so typing over the whole content replaces
		// "old" with "new".
		new Selection(word, doc, doc.getContent()).typeText("new");
		assertEquals("new", doc.getContent().getText());
	}

	@Test
	void trackChangesGoToTheActiveDocumentElseToTheSuite() {
		Application word = word();
		// Closing with mode 0 leaves no active document, so the settings below go to the
		// application-level values.
		word.getDocuments().close(0, 0, false);
		assertNull(word.getActiveDocument());
		Options options = word.getOptions();
		options.setInsertedTextColor(5);
		options.setInsertedTextMark(6);
		options.setDeletedTextColor(16);
		options.setDeletedTextMark(0);
		options.setRevisedPropertiesColor(-1);
		options.setRevisedLinesColor(4);
		options.setRevisedLinesMark(3);
		options.setCommentsColor(9);
		options.setRevisedPropertiesMark(5);
		options.setRevisionsBalloonPrintOrientation(2);
		// Ordered as read() returns them, with the revised-properties mark, 5, appearing twice.
		int[] global = { 5, 6, 16, 0, -1, 4, 3, 9, 5, 5, 2 };
		assertArrayEquals(global, read(options));

		// A new document starts with the same values. Changes then go to it, giving 6, 7 and 12,
		// and closing it brings back the earlier values.
		word.getDocuments().add();
		assertArrayEquals(global, read(options));
		options.setInsertedTextColor(6);
		options.setDeletedTextMark(7);
		options.setCommentsColor(12);
		assertArrayEquals(new int[] { 6, 6, 16, 7, -1, 4, 3, 12, 5, 5, 2 }, read(options));

		word.getDocuments().close(0, 0, false);
		assertArrayEquals(global, read(options));
	}

	/** The ten track-change settings; the revised-properties mark twice, as a read must not change it. */
	static int[] read(Options o) {
		return new int[] { o.getInsertedTextColor(), o.getInsertedTextMark(), o.getDeletedTextColor(),
				o.getDeletedTextMark(), o.getRevisedPropertiesColor(), o.getRevisedLinesColor(), o.getRevisedLinesMark(),
				o.getCommentsColor(), o.getRevisedPropertiesMark(), o.getRevisedPropertiesMark(),
				o.getRevisionsBalloonPrintOrientation() };
	}
}
