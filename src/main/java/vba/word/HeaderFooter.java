package vba.word;

import vba.office.OfficeBaseImpl;

/**
 * A header or footer of a document.
 */
public class HeaderFooter extends OfficeBaseImpl {

	private final Document document;

	public HeaderFooter(Application application, Object parent, Document document) {
		super(application, parent);
		this.document = document;
	}
}
