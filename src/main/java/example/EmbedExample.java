/*
 * Drives each application in turn: in Word it adds a document, writes its text, sets the built-in
 * Title property and appends a 2x2 table whose first cell gets text, then in Excel it adds
 * worksheets to the active workbook; each step prints what it reads back.
 */
package example;

import emo.doors.DocumentHandle;

import vba.excel.Worksheets;
import vba.office.AppParameters;
import vba.office.ApplicationFactory;
import vba.office.DocumentProperties;
import vba.word.Document;
import vba.word.Range;
import vba.word.Table;

/**
 * How a program embeds the suite: it starts Word and Excel without their main frames and drives
 * them through the automation object model.
 */
public class EmbedExample {

	public static void main(String[] args) {
		// Set first, before either application is created.
		AppParameters.getInstance().setHideMainFrame(true);

		vba.word.Application word = ApplicationFactory.createWord(null);
		Document doc = word.getDocuments().add();
		Range range = doc.getContent();
		range.setText("Quarterly report");
		System.out.println("Text: " + doc.getContent().getText());
		DocumentProperties properties = new DocumentProperties(word, doc, DocumentProperties.BUILTIN);
		properties.item("Title").setValue("Q3");
		System.out.println("Title: " + properties.item("Title").getValue());
		// The range from the content's end to itself is empty, so the table goes in after the
		// text.
		long end = doc.getContent().getEnd();
		Table table = doc.getTables().add(doc.getRange(end, end), 2, 2, null, null);
		table.cell(1, 1).getRange().setText("Revenue");
		System.out.println("Cell (1,1) of a 2x2 table: " + table.cell(1, 1).getRange().getText());

		vba.excel.Application excel = ApplicationFactory.createExcel(null);
		DocumentHandle book = excel.getMainControl().getDocumentRegistry().getActiveHandle();
		Worksheets sheets = new Worksheets(excel, book, book);
		sheets.add(null, null, 2, null);
		System.out.println("Worksheets: " + sheets.getCount());
	}
}
