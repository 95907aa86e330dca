package vba.word;

import b.u.k.ad;

import vba.office.OfficeBaseImpl;

/**
 * One page of a document pane.
 */
public class Page extends OfficeBaseImpl {

	private final ad page;

	public Page(Application application, Object parent, ad page) {
		super(application, parent);
		this.page = page;
	}
}
