/*
 * Checks that a Dialogs collection over a new DialogRegistry counts 16 dialogs, that item 80 has
 * the Word application as its parent, and that item 81 throws a MacroRunException; the
 * hidden-frame flag is reset after the test.
 */
package vba.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import core.word.dialog.DialogRegistry;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;
import vba.office.MacroRunException;

class DialogsTest {

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	@Test
	void dialogsAreCountedAndFoundByTheirConstants() {
		AppParameters.getInstance().setHideMainFrame(true);
		Application word = ApplicationFactory.createWord(null);
		Dialogs dialogs = new Dialogs(word, word, new DialogRegistry());
		assertEquals(16, dialogs.getCount());
		assertEquals(word, dialogs.item(80).getParent());
		assertThrows(MacroRunException.class, () -> dialogs.item(81));
	}
}
