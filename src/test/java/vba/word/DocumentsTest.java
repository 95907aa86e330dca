/*
 * Drives the Documents collection of a hidden word application. The tests open text files, add
 * copies, templates and blank documents, look documents up by index and by name, and save or close
 * them under each save-changes mode. The prompting mode is also answered from the test thread.
 * word() hides the main frame through the process-wide AppParameters singleton, and the AfterEach
 * clears that flag again, so each test leaves it as it found it.
 */
package vba.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import emo.system.UiState;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;
import vba.office.MacroRunException;

class DocumentsTest {

	/**
	 * The hide flag sits on a shared singleton, so it would otherwise leak into every later test.
	 */
	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	/**
	 * The flag is set before the application is created, and each call builds a new application
	 * with its own documents.
	 */
	static Application word() {
		AppParameters.getInstance().setHideMainFrame(true);
		return ApplicationFactory.createWord(null);
	}

	/**
	 * Only the path varies; every other argument is fixed. For a file that does not exist the call
	 * returns null instead of throwing, as the end of the first test checks.
	 */
	static Document open(Documents docs, Path file) {
		return docs.open(file.toString(), false, false, false, null, null, true, null, null, 0, 0, false, false, 0, false, false);
	}

	@Test
	void documentsAreOpenedAddedFoundSavedAndCounted(@TempDir Path dir) throws Exception {
		Documents docs = word().getDocuments();
		Path file = dir.resolve("notes.txt");
		Files.writeString(file, "One\nTwo\n");
		// A new application already has one active document, so opening a file makes the count 2
		// and this document stays item 1.
		Document first = docs.getActiveDocument();
		Document notes = open(docs, file);
		// Lines read back joined by \r, with the trailing newline dropped: "One\nTwo\n" becomes
		// "One\rTwo".
		assertEquals("One\rTwo", notes.getContent().getText());
		// Identity is checked on the underlying model objects, not on the wrappers each getter
		// returns.
		assertSame(notes.getMDocument(), docs.getActiveDocument().getMDocument());
		assertEquals(2, docs.getCount());
		assertSame(first.getMDocument(), docs.item(1).getMDocument());
		assertSame(notes.getMDocument(), docs.item(2).getMDocument());
		assertSame(notes.getMDocument(), docs.item("notes.txt").getMDocument());

		notes.getContent().insertAfter("\rThree");
		// Saving writes \n again and ends with one: "One\rTwo\rThree" is stored as
		// "One\nTwo\nThree\n".
		docs.save(true, 0);
		assertEquals("One\nTwo\nThree\n", Files.readString(file));

		// Adding from the file's path gives a new document with the file's text at index 3.
		// Looking up the name "notes.txt" still returns the opened document, not the copy.
		Document copy = docs.add(file.toString(), false, 0, true);
		assertEquals("One\rTwo\rThree", copy.getContent().getText());
		assertSame(copy.getMDocument(), docs.item(3).getMDocument());
		assertSame(notes.getMDocument(), docs.item("notes.txt").getMDocument());
		Document template = docs.add(file.toString(), true, 0, true);
		assertSame(template.getMDocument(), docs.getActiveDocument().getMDocument());
		Document blank = docs.add();
		assertEquals("", blank.getContent().getText());
		assertSame(blank.getMDocument(), docs.getActiveDocument().getMDocument());
		// Five documents: the first one, notes, the copy, the template and the blank.
		assertEquals(5, docs.getCount());

		// A missing file yields null and leaves the UI out of silent mode.
		assertNull(open(docs, dir.resolve("missing.txt")));
		assertFalse(UiState.isSilent());
	}

	@Test
	void closeSavesByItsSaveChangesMode(@TempDir Path dir) throws Exception {
		Documents docs = word().getDocuments();
		Path file = dir.resolve("a.txt");
		Files.writeString(file, "old\n");
		// Modes and expected file contents pair by index. Mode 0 closes without writing, so the
		// file stays "old\n". Mode -1 writes the edit, giving "old new\n". Each close empties the
		// collection, including the startup document.
		int[] modes = { 0, -1 };
		String[] saved = { "old\n", "old new\n" };
		for (int i = 0; i < modes.length; i++) {
			open(docs, file).getContent().insertAfter(" new");
			docs.close(modes[i], 0, false);
			assertEquals(0, docs.getCount());
			assertNull(docs.getActiveDocument());
			assertEquals(saved[i], Files.readString(file));
		}

		// The next document's file and folder are deleted after it is opened, so saving it cannot
		// succeed. The save still throws MacroRunException, but the edited a.txt is written, as
		// the last check shows.
		Path gone = Files.createDirectory(dir.resolve("gone"));
		Files.writeString(gone.resolve("b.txt"), "b\n");
		open(docs, gone.resolve("b.txt"));
		Files.delete(gone.resolve("b.txt"));
		Files.delete(gone);
		open(docs, file).getContent().insertAfter(" too");
		assertThrows(MacroRunException.class, () -> docs.save(true, 0));
		assertEquals("old new too\n", Files.readString(file));
	}

	@Test
	void closeWithThePromptAsksAndFollowsTheAnswer(@TempDir Path dir) throws Exception {
		Documents docs = word().getDocuments();
		Path file = dir.resolve("a.txt");
		Files.writeString(file, "old\n");
		open(docs, file).getContent().insertAfter(" new");
		// Closing with -2 blocks on question dialogs, so it runs on another thread while answer()
		// replies from this one. Document1 is asked about first and answered No. Cancel on a.txt
		// stops the close and is returned, leaving only a.txt open. A second close answered Yes
		// saves it and empties the list.
		CompletableFuture<Integer> closed = CompletableFuture.supplyAsync(() -> docs.close(-2, 0, false));
		assertEquals("Document1", answer(JOptionPane.NO_OPTION));
		assertEquals("a.txt", answer(JOptionPane.CANCEL_OPTION));
		assertEquals(JOptionPane.CANCEL_OPTION, closed.get());
		assertEquals(1, docs.getCount());
		closed = CompletableFuture.supplyAsync(() -> docs.close(-2, 0, false));
		answer(JOptionPane.YES_OPTION);
		assertEquals(JOptionPane.YES_OPTION, closed.get());
		assertEquals(0, docs.getCount());
		assertEquals("old new\n", Files.readString(file));
	}

	/**
	 * Gives the answer to the question shown next, waited for up to ten seconds, and returns the
	 * question.
	 */
	private static Object answer(int answer) throws Exception {
		// 200 tries of 50 ms give the ten-second wait.
		for (int i = 0; i < 200; i++) {
			for (Window w : JOptionPane.getRootFrame().getOwnedWindows()) {
				// Only a showing dialog is inspected; the first component of its content pane is
				// taken as the option pane.
				JOptionPane pane = w.isShowing() ? (JOptionPane) ((JDialog) w).getContentPane().getComponent(0) : null;
				// A value still at UNINITIALIZED_VALUE marks a question not yet answered, so a
				// dialog that is already answered and closing is skipped.
				if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
					synchronized (w.getTreeLock()) {
						// the dialog's shown event, which resets its value, is queued once its show is done
					}
					// The value is set on the event thread and waited for, so the answer is in
					// place before the message is returned.
					SwingUtilities.invokeAndWait(() -> pane.setValue(answer));
					return pane.getMessage();
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no question shown");
	}
}
