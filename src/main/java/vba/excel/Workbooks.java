package vba.excel;

import vba.office.OfficeBaseImpl;

/**
 * The workbooks open in the suite.
 */
public class Workbooks extends OfficeBaseImpl {

	public Workbooks(Application application) {
		super(application, application);
	}

	/**
	 * @param index the 0-based position of the workbook among the suite's open documents
	 */
	public Workbook getWorkbook(int index) {
		Application app = (Application) getApplication();
		return new Workbook(app, this, app.getMainControl().getDocumentRegistry().getDocumentList().get(index));
	}
}
