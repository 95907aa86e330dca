package vba.word;

import vba.office.OfficeBaseImpl;

/**
 * The picture of a picture shape.
 */
public class PictureFormat extends OfficeBaseImpl {

	public PictureFormat(Application application, Object parent, Object picture) {
		super(application, parent);
	}
}
