package vba.word;

import b.u.k.MPage;

import vba.office.OfficeBaseImpl;

/**
 * One page of a document pane.
 */
public class Page extends OfficeBaseImpl {

	public Page(Application application, Object parent, MPage page) {
		super(application, parent);
	}
}
