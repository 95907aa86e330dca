/*
 * Drives the voice-command action through a spreadsheet suite or a word-processor suite. start
 * writes the lines the recorder should hear to a file named by the hci.asr.input property. menu
 * switches command mode or dictation through the suite's own menu action, and say passes words
 * straight to executeVoiceCommand on the event thread. Each test then reads back zoom text, active
 * cells, caret offsets or cell values. The action, the system property, the hide-main-frame flag
 * and the static flags outlive a test, so switchOff turns the recorder off and disposes every
 * frame, and tests that change statics restore them in finally.
 */
package emo.gz.actions.voice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import base.model.sheet.Worksheet;
import base.script.runtime.MacroState;
import base.view.sheet.SheetView;

import com.sinovoice.hcicloudsdk.pc.asr.recorder.ASRRecorder;

import emo.ebeans.EAction;
import emo.ebeans.EMenuItem;
import emo.ebeans.EShortcut;
import emo.ebeans.data.MenuItemData;
import emo.system.AppContext;

import engine.text.model.TextDocument;
import engine.text.model.TextEditor;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Hashtable;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;

class GzVoiceCmdActionTest {

	@TempDir
	Path dir;

	/**
	 * Numbers the speech files within one test: the first start writes speech0, the next speech1.
	 */
	private int inputs;

	/**
	 * The tests read recorder, gzActionLib and isVoiceRecognize straight off this object.
	 */
	private final GzVoiceCmdAction action = GzVoiceCmdAction.getInstance();

	@AfterEach
	void switchOff() throws Exception {
		// Sends the same command-mode call that menu makes with state 0. The loop stops after ten
		// tries, so teardown cannot spin if the recorder stays set.
		for (int i = 0; i < 10 && action.recorder != null; i++) {
			action.perform(action.gzActionLib, 28672, 0, null, 0, 0);
		}
		System.clearProperty("hci.asr.input");
		AppParameters.getInstance().setHideMainFrame(false);
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	/**
	 * Starts a suite whose recorder will hear the given speech.
	 */
	private AppContext start(boolean excel, boolean shown, String... speech) throws Exception {
		Path input = Files.write(dir.resolve("speech" + inputs++), Arrays.asList(speech), StandardCharsets.UTF_8);
		System.setProperty("hci.asr.input", input.toString());
		// Only the tests that need painting, font sizes or keyboard focus ask for a shown frame.
		AppParameters.getInstance().setHideMainFrame(!shown);
		return excel ? ApplicationFactory.createExcel(null).getMainControl() : ApplicationFactory.createWord(null).getMainControl();
	}

	/**
	 * Switches a voice menu item of the suite, then lets what the recorder heard run.
	 */
	private static void menu(AppContext app, int id, int state) throws Exception {
		MenuItemData d = (MenuItemData) app.menuManager.getMenuData(id, 0);
		// Runs the item's own action with its ids, its order and the wanted state, on the event
		// thread as a real menu click would.
		EventQueue.invokeAndWait(() -> ((EAction) d.getAction()).perform(d.actionID, d.id, null, d, d.menuOrder, state));
		// This empty task returns only once the events posted before it, such as the running of
		// the heard words, have been handled.
		EventQueue.invokeAndWait(() -> { });
	}

	private boolean say(String words) throws Exception {
		boolean[] done = new boolean[1];
		// The lambda cannot assign a local variable, so the result comes out through a one-element
		// array.
		EventQueue.invokeAndWait(() -> done[0] = action.executeVoiceCommand(words));
		return done[0];
	}

	private static String zoom(AppContext app) {
		// Gives the zoom as text, such as "110%".
		return (String) app.getCommandManager().getCommandValue(294, 7);
	}

	private static Field table() throws Exception {
		// cmdCache is private. Reflection lets tests add spoken entries that map a word to a
		// command string such as "1094" or "404-1", or set the table to null.
		Field f = GzVoiceCmdAction.class.getDeclaredField("cmdCache");
		f.setAccessible(true);
		return f;
	}

	/**
	 * What a sheet's or a text document's view scrolls: the grid, the text.
	 */
	private static Component shown(Object view) {
		// Both kinds of view hold a scroll pane as their first child; the component in its
		// viewport is the grid or the text area.
		return ((JScrollPane) ((Container) view).getComponent(0)).getViewport().getView();
	}

	private static JTable grid(SheetView view) {
		return (JTable) shown(view);
	}

	/**
	 * Gives the component the keyboard focus, where the spoken page and screen keys go.
	 */
	private static Robot focus(Component c) throws Exception {
		Robot robot = new Robot();
		// Focus arrives asynchronously, so the request is repeated for at most 50 rounds, waiting
		// for idle each time. The returned robot lets callers wait for the key events a spoken
		// command posts.
		for (int i = 0; i < 50 && !c.isFocusOwner(); i++) {
			EventQueue.invokeAndWait(c::requestFocus);
			robot.waitForIdle();
		}
		return robot;
	}

	@Test
	void commandModeSwitchesTheRecorderOnAndOff() throws Exception {
		AppContext app = start(true, false);
		menu(app, 28672, 1);
		ASRRecorder recorder = action.recorder;
		// While command mode is on the recorder is in state 2, and the action's library belongs to
		// this suite.
		assertEquals(2, recorder.getRecorderState());
		assertSame(app, action.gzActionLib.getMainControl());
		assertFalse(action.isVoiceRecognize);

		// what is said after the mode is turned off is not heard
		Files.write(dir.resolve("speech0"), Arrays.asList("下一行", "下一行", "下一行"), StandardCharsets.UTF_8);
		// speech0 is the file the first start made, rewritten here with three row moves. After the
		// off switch and a 300 ms wait the recorder is gone and in state 0, and the active row is
		// still 0.
		menu(app, 28672, 0);
		Thread.sleep(300);
		EventQueue.invokeAndWait(() -> { });
		assertNull(action.recorder);
		assertEquals(0, recorder.getRecorderState());
		assertEquals(0, ((SheetView) app.getActiveView()).getActiveRow(0));
	}

	@Test
	void dictationPutsTheTextIntoTheActiveCellOfTheShownSheet() throws Exception {
		AppContext app = start(true, false, "你好");
		SheetView view = (SheetView) app.getActiveView();
		// moveTo(0, 2, 1) makes row 2, column 1 active, and the heard text lands in that cell.
		EventQueue.invokeAndWait(() -> view.moveTo(0, 2, 1));
		menu(app, 28687, 1);
		Worksheet sheet = app.getDocumentRegistry().getActiveHandle().getActiveSheet();
		assertEquals("你好", sheet.getCellValue(2, 1));
		assertTrue(action.isVoiceRecognize);
	}

	@Test
	void dictationGoesInAtTheCaretOfTheCellBeingEdited() throws Exception {
		AppContext app = start(true, false, "一百万");
		SheetView view = (SheetView) app.getActiveView();
		JTable grid = grid(view);
		EventQueue.invokeAndWait(() -> {
			view.moveTo(0, 3, 2);
			grid.editCellAt(3, 2);
			((JTextField) grid.getEditorComponent()).setText("收入：");
		});
		menu(app, 28687, 1);
		// Stopping the edit commits the editor text, so the cell holds the typed prefix with the
		// dictated words after it at the caret.
		EventQueue.invokeAndWait(() -> grid.getCellEditor().stopCellEditing());
		assertEquals("收入：一百万", app.getDocumentRegistry().getActiveHandle().getActiveSheet().getCellValue(3, 2));
	}

	@Test
	void aSilenceDictatesNothing() throws Exception {
		AppContext app = start(true, false, "");
		Worksheet sheet = app.getDocumentRegistry().getActiveHandle().getActiveSheet();
		// An empty heard line leaves the value set here untouched.
		sheet.setCellValue(0, 0, "你好");
		menu(app, 28687, 1);
		assertEquals("你好", sheet.getCellValue(0, 0));
	}

	@Test
	void spokenZoomStepsByTenWithinTheLimits() throws Exception {
		AppContext app = start(true, false, "放大");
		menu(app, 28672, 1);
		assertEquals("110%", zoom(app));
		assertTrue(say("缩小"));
		assertEquals("100%", zoom(app));
		// Each step sets a starting zoom, speaks, and expects the next multiple of ten. From 125%,
		// zoom in gives 130% and zoom out gives 120%; 395% and 15% reach the limits, 400% and 10%.
		String[][] steps = { { "125%", "放大", "130%" }, { "125%", "缩小", "120%" }, { "395%", "放大", "400%" },
				{ "15%", "缩小", "10%" } };
		for (String[] step : steps) {
			app.getTaskHandler().doSpecial(12, 294, 0, step[0]);
			assertTrue(say(step[1]));
			assertEquals(step[2], zoom(app));
		}
		// At 10% a further zoom out is refused, and at 400% a further zoom in is refused; the
		// value stays where it is.
		assertFalse(say("缩小"));
		app.getTaskHandler().doSpecial(12, 294, 0, "400%");
		assertFalse(say("放大"));
		assertEquals("400%", zoom(app));

		AppContext word = start(false, false);
		menu(word, 28672, 1);
		// With the document from createDocument(0) active in the word processor, spoken zoom is
		// refused and the zoom stays at 100%.
		word.getDocumentRegistry().createDocument(0);
		assertFalse(say("放大"));
		assertEquals("100%", zoom(word));
	}

	@Test
	void theShownViewIsDrawnAtTheSpokenZoom() throws Exception {
		AppContext app = start(true, true, "放大");
		JTable grid = grid((SheetView) app.getActiveView());
		float size = grid.getFont().getSize2D();
		menu(app, 28672, 1);
		// The spoken 110% shows as a grid font 1.1 times larger, and the row height follows.
		assertEquals(size * 1.1f, grid.getFont().getSize2D(), 0.01f);
		assertEquals(18, grid.getRowHeight());

		app.getDocumentRegistry().createDocument(1);
		EventQueue.invokeAndWait(() -> { });
		JTextArea text = (JTextArea) shown(app.getActiveView());
		// A text document created afterwards also starts at 1.1 times the default text-area font.
		assertEquals(new JTextArea().getFont().getSize2D() * 1.1f, text.getFont().getSize2D(), 0.01f);
	}

	@Test
	void menuIdsAndIdStateEntriesRunTheirMenuItems() throws Exception {
		AppContext app = start(true, false);
		menu(app, 28672, 1);
		int[] ran = new int[3];
		// The probe records the command id, view type and state it is performed with. It is hung
		// on items 1091, 1092, 1093 and 404 under action 7.
		EAction probe = new EAction(app, 7) {
			public boolean perform(int actionID, int cmdID, EMenuItem item, MenuItemData data, int viewType, int state) {
				ran[0] = cmdID;
				ran[1] = viewType;
				ran[2] = state;
				return true;
			}
		};
		for (int id : new int[] { 1091, 1092, 1093, 404 }) {
			app.menuManager.add(new MenuItemData(id, 7, (char) 2, "", false, probe));
		}
		Hashtable cmds = (Hashtable) table().get(action);
		cmds.put("x", "1094");
		cmds.put("y", "404-1");
		cmds.put("z", "404-0");
		int edition = AppContext.editionType;
		try {
			AppContext.editionType = 0;
			// The entry "1094" is not run as written: edition 0 runs 1092, and edition 1 runs
			// 1091.
			assertTrue(say("x"));
			assertEquals(1092, ran[0]);
			AppContext.editionType = 1;
			assertTrue(say("x"));
			assertEquals(1091, ran[0]);

			// "404-1" runs item 404 with state 1 and view type 4 and leaves the view state
			// unchanged. "404-0" runs it with state 0 and view type 2 and marks the view state
			// changed.
			assertTrue(say("y"));
			assertEquals(Arrays.toString(new int[] { 404, 4, 1 }), Arrays.toString(ran));
			assertFalse(app.getViewState().stateChanged);
			assertTrue(say("z"));
			assertEquals(Arrays.toString(new int[] { 404, 2, 0 }), Arrays.toString(ran));
			assertTrue(app.getViewState().stateChanged);

			assertTrue(say("语音输入"));
			assertTrue(action.isVoiceRecognize);

			// With action 7 disabled, the same entries return false and the probe does not run.
			app.getActionManager().setEnabled(7, false);
			ran[0] = 0;
			assertFalse(say("x"));
			assertFalse(say("y"));
			assertEquals(0, ran[0]);
		} finally {
			AppContext.editionType = edition;
			// The table outlives this test, so the three entries are taken out again.
			cmds.keySet().removeAll(Arrays.asList("x", "y", "z"));
		}
	}

	@Test
	void aShippedMenuIdOpensTheMacroWindow() throws Exception {
		// started as the program starts it, with macros on
		AppContext app = ((vba.word.Application) ApplicationFactory.createInstance(null, 1, 0x8000, 1, 0)).getMainControl();
		MacroState.setMacroEnabled(true);
		menu(app, 28672, 1);
		assertTrue(say("宏"));
		// Success is a visible dialog titled "Macro" among all windows.
		assertTrue(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDialog && "Macro".equals(((JDialog) w).getTitle()) && w.isVisible()));
	}

	@Test
	void rowsMoveTheActiveCellOneVisibleRow() throws Exception {
		AppContext app = start(true, false);
		menu(app, 28672, 1);
		SheetView view = (SheetView) app.getActiveView();
		EventQueue.invokeAndWait(() -> view.moveTo(0, 5, 3));
		assertTrue(say("下一行"));
		// One row down from row 5 gives 6, two rows up give 4, and the column stays 3.
		assertEquals(6, view.getActiveRow(0));
		assertTrue(say("上一行"));
		assertTrue(say("上一行"));
		assertEquals(4, view.getActiveRow(0));
		assertEquals(3, view.getActiveColumn(0));
		EventQueue.invokeAndWait(() -> view.moveTo(0, 0, 3));
		// Both ends refuse the move: row 0 has nothing above it for this command, and row 99
		// nothing below it, so the row stays.
		assertFalse(say("上一行"));
		EventQueue.invokeAndWait(() -> view.moveTo(0, 99, 3));
		assertFalse(say("下一行"));
		assertEquals(99, view.getActiveRow(0));

		// a formula being edited moves the cell it points at, not the edited one
		JTable grid = grid(view);
		// While "=" is typed in cell (99, 3), the row move acts on index 1 of moveTo and
		// getActiveRow, taking it from row 10 to 11. Index 0 stays at 99.
		EventQueue.invokeAndWait(() -> {
			grid.editCellAt(99, 3);
			((JTextField) grid.getEditorComponent()).setText("=");
			view.moveTo(1, 10, 2);
		});
		assertTrue(say("下一行"));
		assertEquals(11, view.getActiveRow(1));
		assertEquals(2, view.getActiveColumn(1));
		assertEquals(99, view.getActiveRow(0));

		// a word processor moves through an active workbook's sheet commands
		AppContext word = start(false, false);
		menu(word, 28672, 1);
		word.getDocumentRegistry().createDocument(0);
		// The view from createDocument(0) is a sheet view; after a line and a page down, a page
		// and a line up bring it back to row 0.
		SheetView sheet = (SheetView) word.getActiveView();
		assertTrue(say("下一行"));
		assertEquals(1, sheet.getActiveRow(0));
		assertTrue(say("下一页"));
		assertTrue(sheet.getActiveRow(0) > 1);
		assertTrue(say("上一页"));
		assertTrue(say("上一行"));
		assertEquals(0, sheet.getActiveRow(0));
	}

	@Test
	void pagesAndScreensScrollTheShownSheet() throws Exception {
		AppContext app = start(true, true);
		menu(app, 28672, 1);
		SheetView view = (SheetView) app.getActiveView();
		JTable grid = grid(view);
		Robot robot = focus(grid);
		// waitForIdle lets the page key the command posts reach the focused grid before the row is
		// read.
		assertTrue(say("下一页"));
		robot.waitForIdle();
		int page = view.getActiveRow(0);
		assertTrue(page > 0);
		assertTrue(say("下一屏"));
		robot.waitForIdle();
		assertTrue(view.getActiveRow(0) > page);
		assertTrue(say("上一屏"));
		assertTrue(say("上一页"));
		robot.waitForIdle();
		assertEquals(0, view.getActiveRow(0));
	}

	@Test
	void aTextDocumentZoomsAndMovesItsCaretByLinePageAndScreen() throws Exception {
		AppContext word = start(false, true);
		menu(word, 28672, 1);
		TextDocument doc = word.getDocumentRegistry().getActiveHandle().getDocumentSet().getActive();
		TextEditor editor = doc.getTextEditor();
		EventQueue.invokeAndWait(() -> {
			doc.insertString(0, "line\r".repeat(100));
			editor.moveCaretTo(0);
		});
		assertTrue(say("放大"));
		assertEquals("110%", zoom(word));
		assertTrue(say("下一行"));
		assertEquals(5, editor.getCaretPosition());
		assertTrue(say("下一页"));
		assertEquals(45 * 5, editor.getCaretPosition());
		assertTrue(say("上一行"));
		assertEquals(44 * 5, editor.getCaretPosition());

		JTextArea text = (JTextArea) shown(word.getActiveView());
		Robot robot = focus(text);
		assertTrue(say("下一屏"));
		robot.waitForIdle();
		assertTrue(editor.getCaretPosition() > 46 * 5);
		assertTrue(say("上一屏"));
		robot.waitForIdle();
		assertEquals(44 * 5, editor.getCaretPosition());
	}

	@Test
	void unknownWordsNoTableOrAModalDialogChangeNothing() throws Exception {
		AppContext app = start(true, false);
		menu(app, 28672, 1);
		assertFalse(say("今天天气"));
		// With bit 2 of dialogState set, spoken zoom is refused. The field is static, so the bit
		// is cleared in finally.
		EShortcut.dialogState |= 2;
		try {
			assertFalse(say("放大"));
		} finally {
			EShortcut.dialogState &= ~2;
		}
		Object cmds = table().get(action);
		// With no command table, words are refused as well; the table is put back afterwards.
		table().set(action, null);
		try {
			assertFalse(say("放大"));
		} finally {
			table().set(action, cmds);
		}
		// None of the refused commands moved the zoom or the active row.
		assertEquals("100%", zoom(app));
		assertEquals(0, ((SheetView) app.getActiveView()).getActiveRow(0));
	}
}
