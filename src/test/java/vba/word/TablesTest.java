package vba.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;
import vba.office.MacroRunException;

class TablesTest {

	private Application word;

	private Document doc;

	@BeforeEach
	void start() {
		AppParameters.getInstance().setHideMainFrame(true);
		word = ApplicationFactory.createWord(null);
		doc = word.getDocuments().add();
	}

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	private Table table(int rows, int columns, String... texts) {
		Table table = doc.getTables().add(doc.getContent(), rows, columns, null, null);
		for (int i = 0; i < texts.length; i++) {
			table.cell(i / columns + 1, i % columns + 1).getRange().setText(texts[i]);
		}
		return table;
	}

	private String text() {
		return doc.getContent().getText();
	}

	@Test
	void tablesAreAddedInTheTextCountedFoundAndDeleted() {
		doc.getContent().setText("Before\rAfter");
		Tables tables = doc.getTables();
		Table first = tables.add(doc.getRange(7, 7), 2, 2, null, null);
		assertEquals("Before\r\u0007\u0007\r\u0007\u0007\rAfter", text());
		Table second = doc.getContent().getTables().add(doc.getRange(3, 3), 1, 1, null, 0);
		assertEquals("Bef\r\u0007\rore\r\u0007\u0007\r\u0007\u0007\rAfter", text());
		assertEquals(2, tables.getCount());
		assertSame(second.getMTable(), tables.item(1).getMTable());
		assertSame(first.getMTable(), tables.item(first.getMTable().getName()).getMTable());
		assertNull(tables.item("none"));
		assertThrows(MacroRunException.class, () -> tables.item(3));
		assertTrue(first.isAllowAutoFit());
		assertFalse(second.isAllowAutoFit());
		assertSame(tables, first.cell(1, 1).getTables());

		second.delete();
		assertEquals(1, tables.getCount());
		assertEquals("Bef\rore\r\u0007\u0007\r\u0007\u0007\rAfter", text());
		tables.add(first.getRange(), 1, 1, null, null);
		assertEquals("\u0007\u0007\r\u0007\u0007\r", first.getRange().getText());
	}

	@Test
	void tableWideFormatIsKeptByTheTable() {
		Table t = table(2, 2);
		t.setAllowAutoFit(false);
		t.setAllowPageBreaks(false);
		t.setTopPadding(1);
		t.setBottomPadding(2);
		t.setLeftPadding(3);
		t.setRightPadding(4);
		t.setSpacing(5);
		t.setPreferredWidth(300);
		t.setPreferredWidthType(3);
		assertFalse(t.isAllowAutoFit());
		assertFalse(t.isAllowPageBreaks());
		assertEquals(1, t.getTopPadding());
		assertEquals(2, t.getBottomPadding());
		assertEquals(3, t.getLeftPadding());
		assertEquals(4, t.getRightPadding());
		assertEquals(5, t.getSpacing());
		assertEquals(300, t.getPreferredWidth());
		assertEquals(3, t.getPreferredWidthType());
		t.setPreferredWidthType(2);
		assertEquals(2, t.getPreferredWidthType());
		t.autoFitBehavior(1);
		assertTrue(t.isAllowAutoFit());

		t.setApplyStyleFirstColumn(true);
		t.setApplyStyleHeadingRows(true);
		assertTrue(t.isApplyStyleFirstColumn() && t.isApplyStyleHeadingRows());
		t.autoFormat(7, true, true, true, true, false, true, false, true, false);
		assertEquals(7, t.getAutoFormatType());
		assertFalse(t.isApplyStyleHeadingRows() || t.isApplyStyleFirstColumn() || t.isAllowAutoFit());
		assertTrue(t.isApplyStyleLastRow() && t.isApplyStyleLastColumn());

		t.getBorders().item(1).setLineStyle(3);
		assertEquals(3, t.getBorders().item(1).getLineStyle());
		Table other = table(1, 1);
		other.setBorders(t.getBorders());
		t.getBorders().item(1).setLineStyle(5);
		assertEquals(3, other.getBorders().item(1).getLineStyle());
		assertEquals(-1, table(1, 1).getBorders().item(1).getLineStyle());
		assertNotNull(t.getShading());
	}

	@Test
	void rowsColumnsAndCellsWalkTheGrid() {
		Table t = table(3, 2);
		Cell c = t.cell(2, 1);
		assertEquals(2, c.getRowIndex());
		assertEquals(1, c.getColumnIndex());
		assertThrows(MacroRunException.class, () -> t.cell(4, 1));
		assertThrows(MacroRunException.class, () -> t.cell(1, 3));

		Rows rows = t.getRows();
		assertEquals(3, rows.getCount());
		assertEquals(0, rows.getFirst().getIndex());
		assertEquals(2, rows.getLast().getIndex());
		assertThrows(MacroRunException.class, () -> rows.item(4));
		Row row = rows.item(2);
		assertEquals(1, row.getIndex());
		assertEquals(2, row.getNext().getIndex());
		assertEquals(0, row.getPrevious().getIndex());
		assertNull(rows.getLast().getNext());
		assertNull(rows.getFirst().getPrevious());
		assertTrue(rows.getFirst().isFirst() && rows.getLast().isLast() && !row.isLast());

		Columns columns = t.getColumns();
		assertEquals(2, columns.getCount());
		assertEquals(0, columns.getFirst().getIndex());
		assertTrue(columns.getLast().isLast());
		assertEquals(1, columns.getFirst().getNext().getIndex());
		assertEquals(0, columns.getLast().getPrevious().getIndex());
		assertNull(columns.getLast().getNext());

		Cells cells = row.getCells();
		assertEquals(2, cells.getCount());
		assertEquals(2, cells.item(2).getColumnIndex());
		assertEquals(2, cells.item(2).getRowIndex());
		assertThrows(MacroRunException.class, () -> cells.item(3));
		assertEquals(1, c.getRow().getIndex());
		assertEquals(2, c.getRow().getCells().getCount());
		assertEquals(0, c.getColumn().getIndex());
		assertEquals(3, c.getColumn().Cells().getCount());
	}

	@Test
	void cellFormatIsKeptPerCell() {
		Table t = table(2, 2);
		Cell a = t.cell(1, 1);
		Cell b = t.cell(1, 2);
		a.setLeftPadding(1);
		a.setRightPadding(2);
		a.setTopPadding(3);
		a.setBottomPadding(4);
		a.setWidth(50);
		a.setPreferredWidthType(3);
		a.setVerticalAlignment(1);
		a.setWordWrap(false);
		a.setFitText(true);
		a.getBorders().item(2).setLineStyle(1);
		Cell again = t.cell(1, 1);
		assertEquals(1, again.getLeftPadding());
		assertEquals(2, again.getRightPadding());
		assertEquals(3, again.getTopPadding());
		assertEquals(4, again.getBottomPadding());
		assertEquals(50, again.getPreferredWidth());
		assertEquals(3, again.getPreferredWidthType());
		assertEquals(1, again.getVerticalAlignment());
		assertFalse(again.isWordWrap());
		assertTrue(again.isFitText());
		assertEquals(1, again.getBorders().item(2).getLineStyle());
		assertEquals(0, b.getLeftPadding() + b.getRightPadding() + b.getTopPadding() + b.getBottomPadding() + b.getWidth());
		assertEquals(2, b.getPreferredWidthType());
		assertEquals(0, b.getVerticalAlignment());
		assertTrue(b.isWordWrap() && !b.isFitText());
		assertEquals(-1, b.getBorders().item(2).getLineStyle());

		a.setHeight(20, 2);
		assertEquals(20, b.getHeight());
		assertEquals(2, b.getHeightRule());
		assertEquals(0, t.cell(2, 1).getHeight());

		Cells cells = t.getRows().item(2).getCells();
		cells.setWidth(30);
		cells.setVerticalAlignment(2);
		cells.setPreferredWidthType(3);
		assertEquals(30, t.cell(2, 2).getWidth());
		assertEquals(2, t.cell(2, 2).getVerticalAlignment());
		assertEquals(3, t.cell(2, 1).getPreferredWidthType());
		assertEquals(50, a.getWidth());
	}

	@Test
	void rowAndColumnFormatIsKept() {
		Table t = table(3, 2);
		Row row = t.getRows().item(2);
		row.setAlignment(1);
		row.setAllowBreakAcrossPages(false);
		row.setHeadingFormat(true);
		row.setHeight(25, 2);
		row.setLeftIndent(7);
		row.setSpaceBetweenColumns(4);
		assertEquals(1, row.getAlignment());
		assertFalse(row.getAllowBreakAcrossPages());
		assertTrue(row.getHeadingFormat());
		assertFalse(t.getRows().getHeadingFormat());
		assertEquals(25, row.getHeight());
		assertEquals(2, row.getHeightRule());
		assertEquals(0, row.getPrevious().getHeight());
		assertEquals(7, row.getLeftIndent());
		assertEquals(4, row.getSpaceBetweenColumns());

		Rows rows = t.getRows();
		rows.setDistanceTop(1);
		rows.setDistanceBottom(2);
		rows.setDistanceLeft(3);
		rows.setDistanceRight(4);
		rows.setHorizontalPosition(10);
		rows.setVerticalPosition(20);
		rows.setRelativeHorizontalPosition(1);
		rows.setRelativeVerticalPosition(2);
		rows.setWrapAroundText(true);
		assertEquals(1, rows.getDistanceTop());
		assertEquals(2, rows.getDistanceBottom());
		assertEquals(3, rows.getDistanceLeft());
		assertEquals(4, rows.getDistanceRight());
		assertEquals(10, rows.getHorizontalPosition());
		assertEquals(20, rows.getVerticalPosition());
		assertEquals(1, rows.getRelativeHorizontalPosition());
		assertEquals(2, rows.getRelativeVerticalPosition());
		assertTrue(rows.getWrapAroundText());

		t.cell(1, 1).getBorders().item(3).setLineStyle(2);
		rows.getLast().setBorders(t.cell(1, 1).getBorders());
		assertEquals(2, t.cell(3, 2).getBorders().item(3).getLineStyle());

		Column column = t.getColumns().getLast();
		column.setWidth(80);
		assertEquals(80, t.cell(3, 2).getWidth());
		column.setWidth(60, 3);
		assertEquals(60, column.getPreferredWidth());
		assertEquals(3, column.getPreferredWidthType());
		assertEquals(2, t.getColumns().getFirst().getPreferredWidthType());
		t.getColumns().setWidth(50);
		assertEquals(100, t.getColumns().getWidth());
		t.getColumns().setPreferredWidthType(3);
		assertEquals(3, t.getColumns().getFirst().getPreferredWidthType());
	}

	@Test
	void cellsAreAddedDeletedAndShifted() {
		Table t = table(2, 2, "a", "b", "c", "d");
		assertEquals("a\u0007b\u0007\rc\u0007d\u0007\r", text());
		t.getRows().item(1).getCells().add();
		assertEquals("a\u0007b\u0007\u0007\rc\u0007d\u0007\r", text());
		assertEquals(3, t.getRows().item(1).getCells().getCount());
		t.cell(1, 3).delete(0);
		t.getRows().item(2).getCells().add(t.cell(2, 2));
		assertEquals("a\u0007b\u0007\rc\u0007\u0007d\u0007\r", text());
		t.cell(2, 2).delete(0);

		t.cell(1, 1).delete(1);
		assertEquals("c\u0007b\u0007\r\u0007d\u0007\r", text());
		t.cell(1, 1).delete(3);
		assertEquals("b\u0007\rd\u0007\r", text());
		t.cell(1, 1).delete(2);
		assertEquals("d\u0007\r", text());
		t.cell(1, 1).delete(2);
		assertEquals("", text());
		assertEquals(0, doc.getTables().getCount());
	}

	@Test
	void cellsMergeAndSplit() {
		Table t = table(2, 2, "a", "b", "c", "d");
		t.cell(1, 1).merge(t.cell(2, 1));
		assertEquals("a\rc", t.cell(1, 1).getRange().getText());
		assertNull(t.cell(2, 1));
		assertThrows(MacroRunException.class, () -> t.getRows().item(1));

		t.cell(1, 1).split(2, 1);
		assertEquals("", t.cell(2, 1).getRange().getText());
		assertEquals(2, t.getRows().item(1).getCells().getCount());
		t.cell(1, 2).split(1, 2);
		assertEquals("a\rc\u0007b\u0007\u0007\r\u0007d\u0007\r", text());
		t.cell(2, 2).split(2, 1);
		assertEquals(3, t.getRows().getCount());
		assertNull(t.cell(3, 1));
		assertEquals("", t.cell(3, 2).getRange().getText());

		Table u = table(2, 2, "a", "b", "c", "d");
		u.getRows().item(1).getCells().merge();
		assertNull(u.cell(1, 2));
		u.getRows().item(2).getCells().split(1, 3, true);
		assertEquals("c\rd", u.cell(2, 1).getRange().getText());
		assertEquals(3, u.getRows().item(2).getCells().getCount());
		Table v = table(1, 4, "a", "b", "c", "d");
		v.getRows().item(1).getCells().split(1, 2, true);
		assertEquals("a\rb\rc\rd\u0007\u0007\r", v.getRange().getText());
	}

	@Test
	void rowsAndColumnsAreAddedDeletedAndDistributed() {
		Table t = table(2, 2, "a", "b", "c", "d");
		Row added = t.getRows().add(t.getRows().item(2));
		assertEquals(3, t.getRowCount());
		assertEquals(1, added.getIndex());
		assertEquals("a\u0007b\u0007\r\u0007\u0007\rc\u0007d\u0007\r", text());
		t.getRows().item(1).delete();
		assertEquals("\u0007\u0007\rc\u0007d\u0007\r", text());

		Column column = t.getColumns().add(t.getColumns().getLast());
		assertEquals(1, column.getIndex());
		assertEquals("\u0007\u0007\u0007\rc\u0007\u0007d\u0007\r", text());
		t.getColumns().getFirst().delete();
		assertEquals(2, t.getColCount());

		t.getRows().item(1).setHeight(10);
		t.getRows().item(2).setHeight(30);
		t.getRows().distributeHeight();
		assertEquals(20, t.getRows().item(1).getHeight());
		t.cell(1, 1).setWidth(10);
		t.cell(1, 2).setWidth(30);
		t.getColumns().distributeWidth();
		assertEquals(20, t.cell(1, 2).getWidth());

		t.getRows().delete();
		assertEquals(0, doc.getTables().getCount());
	}

	@Test
	void tableTextIsRangedSortedAndConverted() {
		doc.getContent().setText("x");
		Table t = doc.getTables().add(doc.getRange(1, 1), 2, 2, null, null);
		t.cell(1, 1).getRange().setText("pear");
		t.cell(1, 2).getRange().setText("1");
		t.cell(2, 1).getRange().setText("apple");
		assertEquals("x\rpear\u00071\u0007\rapple\u0007\u0007\r", text());
		assertEquals("pear\u00071\u0007\rapple\u0007\u0007\r", t.getRange().getText());
		assertEquals("apple\u0007\u0007\r", t.getRows().item(2).getRange().getText());
		t.select();
		t.cell(1, 2).select();

		t.sortAscending();
		assertEquals("apple", t.cell(1, 1).getRange().getText());
		assertEquals("1", t.cell(2, 2).getRange().getText());
		t.sortDescending();
		assertEquals("pear", t.cell(1, 1).getRange().getText());

		Range converted = t.ConvertToText(1, false);
		assertEquals("pear\t1\rapple\t\r", converted.getText());
		assertEquals("x\rpear\t1\rapple\t\r", text());
		assertEquals(0, doc.getTables().getCount());
		assertEquals("a,b\r", table(1, 2, "a", "b").ConvertToText(2, false).getText());
		assertEquals("a\rb\r", table(1, 2, "a", "b").ConvertToText(0, false).getText());
	}

	@Test
	void bordersKeepTheirSidesForTablesAndPages() {
		Borders borders = table(1, 1).getBorders();
		assertEquals(4, borders.getCount());
		assertThrows(MacroRunException.class, () -> borders.item(5));
		assertThrows(MacroRunException.class, () -> borders.item(-9));
		assertThrows(MacroRunException.class, borders::getDistanceFromTop);
		borders.setOutsideColor(0x0000FF);
		assertEquals(0x0000FF, borders.getOutsideColor());
		borders.item(2).setColor(0xFF0000);
		assertEquals(9999999, borders.getOutsideColor());
		borders.setOutsideColorIndex(6);
		assertEquals(6, borders.getOutsideColorIndex());
		borders.setOutsideLineWidth(12);
		assertEquals(12, borders.getOutsideLineWidth());
		borders.setOutsideLineStyle(3);
		assertEquals(3, borders.getOutsideLineStyle());
		assertFalse(borders.isHasHorizontal() || borders.isHasVertical());
		borders.item(-5).setLineStyle(1);
		assertTrue(borders.isHasHorizontal() && borders.item(-5).isInside() && !borders.item(1).isInside());
		borders.setOutsideLineStyle(0);
		assertEquals(-1, borders.getOutsideLineStyle());
		assertFalse(borders.isHasHorizontal() || borders.item(1).isVisible());
		borders.setShadow(true);
		assertTrue(borders.isShadow());
		borders.setShadow(false);
		assertFalse(borders.isShadow());

		Borders page = doc.getSections().getFirst().getBorders();
		page.setDistanceFromTop(5);
		page.setDistanceFromLeft(6);
		page.setDistanceFromBottom(7);
		page.setDistanceFromRight(8);
		page.setDistanceFrom(3);
		page.setSurroundHeader(true);
		page.setSurroundFooter(true);
		assertEquals(26, page.getDistanceFromTop() + page.getDistanceFromLeft() + page.getDistanceFromBottom() + page.getDistanceFromRight());
		assertEquals(1, page.getDistanceFrom());
		assertTrue(page.isSurroundHeader() && page.isSurroundFooter());
		page.setEnableFirstPageInSection(true);
		assertTrue(page.isEnableFirstPageInSection());
		page.setEnableFirstPageInSection(false);
		assertFalse(page.isEnableFirstPageInSection());
		page.setEnableOtherPagesInSection(true);
		assertTrue(page.isEnableOtherPagesInSection());
		page.setEnableOtherPagesInSection(false);
		assertFalse(page.isEnableOtherPagesInSection());
		page.setEnableFirstPageInSection(true);
		page.setEnableOtherPagesInSection(false);
		assertTrue(page.isEnableFirstPageInSection());

		Border top = page.item(1);
		assertTrue(top instanceof PageBorder);
		assertFalse(top.isVisible());
		top.setVisible(true);
		assertEquals(0, top.getLineStyle());
		top.setLineStyle(3);
		top.setVisible(true);
		assertEquals(3, top.getLineStyle());
		page.item(3).setLineStyle(2);
		page.item(3).setVisible(false);
		top.setVisible(true);
		assertFalse(page.item(3).isVisible());
		top.setVisible(false);
		assertFalse(top.isVisible());
		page.item(4).setLineWidth(2);
		assertEquals(2, page.item(4).getLineWidth());
		assertEquals(0, page.item(1).getLineWidth());
		page.setOutsideLineStyle(3);
		page.setOutsideLineStyle(0);
		assertFalse(page.item(2).isVisible());
		assertEquals(-1, page.getOutsideLineStyle());

		Table grid = table(3, 3);
		grid.getRows().item(2).getBorders().item(-1).setLineStyle(5);
		grid.getColumns().getLast().getBorders().item(-4).setLineStyle(2);
		assertEquals(5, grid.cell(2, 3).getBorders().item(-1).getLineStyle());
		assertEquals(2, grid.cell(3, 3).getBorders().item(-4).getLineStyle());
		assertEquals(-1, grid.cell(1, 3).getBorders().item(-1).getLineStyle());
	}

	private static JTextArea textArea(Container root) {
		for (Component c : root.getComponents()) {
			JTextArea found = c instanceof JTextArea ? (JTextArea) c : c instanceof Container ? textArea((Container) c) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	void aTableInTheActiveDocumentShowsInItsView() {
		Document active = word.getActiveDocument();
		Table t = active.getTables().add(active.getContent(), 1, 2, null, null);
		t.cell(1, 2).getRange().setText("total");
		assertEquals("\ttotal\t\n", textArea((Container) word.getMainControl().getActiveView()).getText());
	}
}
