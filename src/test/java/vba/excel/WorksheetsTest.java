/*
 * Checks the Worksheets collection of an Excel application: counting, lookup by 1-based index or
 * by name, adding sheets before or after a given sheet, the byte each sheet type code becomes in
 * the sheet list, and application listeners whose cancel flag stops a workbook save or close. Each
 * test hides the main frame while creating the application, and the after-each hook shows frames
 * again.
 */
package vba.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import emo.doors.DocumentHandle;
import emo.doors.DocumentRegistry;
import emo.interfaces.ss.ma.MSheets;
import emo.interfaces.ss.ma.MWorksheet;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vba.excel.event.ApplicationEvent;
import vba.excel.event.ApplicationListener;
import vba.office.AppParameters;
import vba.office.ApplicationFactory;
import vba.office.MacroRunException;

class WorksheetsTest {

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	private static Application excel() {
		AppParameters.getInstance().setHideMainFrame(true);
		return ApplicationFactory.createExcel(null);
	}

	@Test
	void sheetsAreCountedFoundAndAddedBeforeOrAfterASheet() {
		Application xl = excel();
		DocumentHandle wb = xl.getMainControl().getDocumentRegistry().getActiveHandle();
		// The workbook handle serves as both the workbook and the sheet list.
		Worksheets ws = new Worksheets(xl, wb, wb);
		assertEquals(1, ws.getCount());
		Worksheet first = (Worksheet) ws.item(1);
		assertEquals(1, first.getIndex());

		// Adding two sheets after sheet 1 gives new sheets at 2 and 3, three in all.
		Worksheet[] after = (Worksheet[]) ws.add(null, first, 2, null);
		assertEquals(3, wb.getSheetCount());
		assertEquals(2, after[0].getIndex());
		assertEquals(3, after[1].getIndex());
		// Adding before the sheet at index 2 puts the new one at 2 and moves the old one to 3;
		// with no position given, the sheet goes last, at 5.
		Worksheet[] before = (Worksheet[]) ws.add(after[0], null, null, -4167);
		assertEquals(2, before[0].getIndex());
		assertEquals(3, after[0].getIndex());
		assertEquals(5, ((Worksheet[]) ws.add(null, null, null, null))[0].getIndex());

		// Sheet4, the fourth one created, sits at index 2 because it was added before Sheet2.
		assertEquals(2, ((Worksheet) ws.item("Sheet4")).getIndex());
		assertEquals(5, ws.getCount());
		// Index 0, one past the count and an unknown name all give null, and delete on the
		// collection throws.
		assertNull(ws.item(0));
		assertNull(ws.item(6));
		assertNull(ws.item("Nope"));
		assertThrows(MacroRunException.class, ws::delete);
	}

	@Test
	void theSheetTypeReachesTheSheetListMapped() {
		List<Byte> types = new ArrayList<>();
		// The stub records the type byte each add passes on and returns null, so add returns null
		// too.
		MSheets sheets = new MSheets() {
			public int getSheetCount() {
				return 0;
			}

			public MWorksheet[] addSheets(int index, int count, byte type) {
				types.add(type);
				return null;
			}

			public MWorksheet getSheetAt(int index) {
				return null;
			}

			public MWorksheet getSheetByName(String name) {
				return null;
			}
		};
		Worksheets ws = new Worksheets(null, null, sheets);
		// The four codes reach the sheet list as 0, 1, 2 and 2, in that order.
		for (int type : new int[] { -4167, -4109, 3, 4 }) {
			assertNull(ws.add(null, null, null, type));
		}
		assertEquals(List.of((byte) 0, (byte) 1, (byte) 2, (byte) 2), types);
	}

	@Test
	void aListenerSeesWorkbookEventsAndItsCancelStopsSaveAndClose(@TempDir Path dir) throws Exception {
		Application xl = excel();
		List<String> seen = new ArrayList<>();
		// A one-element array lets the listener read a flag that the test changes later.
		boolean[] cancel = { true };
		xl.addApplicationListener(new ApplicationListener() {
			public void WorkbookBeforePrint(ApplicationEvent e) {
			}

			public void WorkbookBeforeSave(ApplicationEvent e) {
				seen.add("save " + e.getWorkbook().getName());
				e.setCancel(cancel[0]);
			}

			public void WorkbookOpen(ApplicationEvent e) {
				seen.add("open " + e.getWorkbook().getName());
			}

			public void WorkbookBeforeClose(ApplicationEvent e) {
				seen.add("close " + e.getWorkbook().getName());
				e.setCancel(cancel[0]);
			}
		});
		DocumentRegistry registry = xl.getMainControl().getDocumentRegistry();
		DocumentHandle book = registry.createDocument(0);
		Path file = dir.resolve("notes.txt");
		Files.writeString(file, "old\n");
		DocumentHandle notes = registry.open(file.toString(), 0, 1);
		notes.getDocumentSet().getActive().insertString(0, "new ");
		notes.save(true);
		book.close();
		// Creating a document and opening a file both fire open events. With cancel set, the save
		// leaves the file unchanged and the close keeps all three documents.
		assertEquals(List.of("open Book2", "open notes.txt", "save notes.txt", "close Book2"), seen);
		assertEquals("old\n", Files.readString(file));
		assertEquals(3, registry.getDocumentCount());

		// With cancel cleared, the save writes "new old" and the close removes Book2; closing it
		// again fires no event and leaves the count at 2.
		cancel[0] = false;
		notes.save(true);
		book.close();
		assertEquals("new old\n", Files.readString(file));
		assertEquals(2, registry.getDocumentCount());
		assertEquals("close Book2", seen.get(seen.size() - 1));
		book.close();
		assertEquals(6, seen.size());
		assertEquals(2, registry.getDocumentCount());
	}
}
