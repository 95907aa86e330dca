package vba.word;

import vba.office.OfficeBaseImpl;

/**
 * The zoom settings of a pane.
 */
public class Zooms extends OfficeBaseImpl {

	public Zooms(Application application, Pane parent) {
		super(application, parent);
	}
}
