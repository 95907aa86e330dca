package vba.word;

import vba.office.OfficeBaseImpl;

/**
 * The zoom setting of a view.
 */
public class Zoom extends OfficeBaseImpl {

	public Zoom(Application application, View parent, View view) {
		super(application, parent);
	}
}
