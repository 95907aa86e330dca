/*
 * Presents one MHyperlink to macros, reading and writing its address, name, screen tip and type
 * through the wrapped object. The constructor captures the link's TextRange once. getRange wraps
 * that stored range, and delete() uses its offsets to remove the link through the owning
 * MHyperlinks. Several members are placeholders that return empty strings, null or fixed values.
 */
package vba.word;

import b.u.d.MHyperlink;
import b.u.k.MHyperlinks;
import engine.text.model.TextRange;

import vba.office.OfficeBaseImpl;

public class Hyperlink extends OfficeBaseImpl {
	private MHyperlink mhyperlink;
	private MHyperlinks mhyperlinks;
	private TextRange range;
	public Hyperlink(Application application, Object parent, MHyperlinks mhyperlinks, MHyperlink mhyperlink) {
		super(application, parent);
		this.mhyperlink = mhyperlink;
		this.mhyperlinks = mhyperlinks;
		// mhyperlink must be non-null. Both delete() and getRange use this stored range reference.
		range = mhyperlink.getRange();
	}
	public String getAddress() {

		String url = mhyperlink.getAddress();
		return url;
	}

	public void setAddress(String address) {
		mhyperlink.setAddress(address);
	}

	public void addToFavorites() {

	}

	public void CreateNewDocument(String filename0, boolean editNow0, boolean overwrite0) {

	}

	/**
	 * Removes by start offset and length. Example: offsets 10 to 25 pass start 10 and length 15 to
	 * MHyperlinks.remove.
	 */
	public void delete() {
		long begin = range.getStartOffset();
		long end = range.getEndOffset();
		mhyperlinks.remove(begin, end - begin);
	}
	public void setEmailSubject(String emailSubject) {
		mhyperlink.setEmailSubject(emailSubject);
	}

	/**
	 * The subject written by setEmailSubject is not read back here, so this always returns an
	 * empty string.
	 */
	public String getEmailSubject() {
		return "";
	}

	public void setExtraInfoRequired(boolean EIR) {

	}

	public boolean isExtraInfoRequired() {
		return true;
	}

	public void follow() {

	}

	public String getName() {

		return mhyperlink.getName();
	}

	public Range getRange() {
		// Builds a new Range wrapper on each call, around the range stored by the constructor.
		return new Range(getApplication(), getParent(), range);
	}

	public void setScreenTip(String screenTip) {
		mhyperlink.setScreenTip(screenTip);
	}

	public String getScreenTip() {
		
		return mhyperlink.getScreenTip();
	}

	public Shape getShape() {
		return null;
	}

	public void setSubAddress(String subAddress0) {

	}

	public String getSubAddress() {
		return "";
	}

	public void setTarget(String target) {

	}

	public String getTarget() {
		return "";
	}

	public void setTextToDisplay(String ttd0) {

	}

	public String getTextToDisplay() {
		return "";
	}

	public int getType() {
		// The type code is returned unchanged from getType().
		return mhyperlink.getType();
	}
}
