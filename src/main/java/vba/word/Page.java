package vba.word;

import b.u.k.ad;

import vba.office.OfficeBaseImpl;

/**
 * One page of a document pane.
 */
public class Page extends OfficeBaseImpl {

	public Page(Application application, Object parent, ad page) {
		super(application, parent);
	}
}
