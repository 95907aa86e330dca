package vba.word;

import vba.office.OfficeBaseImpl;

/**
 * A header or footer of a document.
 */
public class HeaderFooter extends OfficeBaseImpl {

	public HeaderFooter(Application application, Object parent, Document document) {
		super(application, parent);
	}
}
