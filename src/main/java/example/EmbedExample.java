package example;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;
import vba.word.Document;
import vba.word.Range;

/**
 * How a program embeds the suite: it starts Word and Excel without their main frames and drives
 * them through the automation object model.
 */
public class EmbedExample {

	public static void main(String[] args) {
		AppParameters.getInstance().setHideMainFrame(true);

		vba.word.Application word = ApplicationFactory.createWord(null);
		Document doc = word.getDocuments().add();
		Range range = doc.getContent();
		range.setText("Quarterly report");
		System.out.println("Text: " + doc.getContent().getText());

		vba.excel.Application excel = ApplicationFactory.createExcel(null);
		System.out.println("Excel started: " + (excel.getMainControl() != null));
	}
}
