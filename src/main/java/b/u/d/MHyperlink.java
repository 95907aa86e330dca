package b.u.d;

import engine.text.model.TextRange;

/**
 * One hyperlink.
 */
public class MHyperlink {

	private final TextRange range;

	private final boolean onShape;

	private String address;

	private final String subAddress;

	private String screenTip;

	public MHyperlink(TextRange range, boolean onShape, String address, String subAddress, String screenTip) {
		this.range = range;
		this.onShape = onShape;
		this.address = address;
		this.subAddress = subAddress;
		this.screenTip = screenTip;
	}

	/**
	 * The text the link is on; for a link on a shape, the shape's anchor.
	 */
	public TextRange getRange() {
		return range;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * The link's name: its address, and the place in the target after a '#' when there is one.
	 */
	public String getName() {
		return subAddress == null || subAddress.isEmpty() ? address : address + "#" + subAddress;
	}

	public String getScreenTip() {
		return screenTip;
	}

	public void setScreenTip(String screenTip) {
		this.screenTip = screenTip;
	}

	/**
	 * Sets the subject of a mail link, which goes at the end of the address.
	 */
	public void setEmailSubject(String emailSubject) {
		int at = address.indexOf("?subject=");
		address = (at < 0 ? address : address.substring(0, at)) + "?subject=" + emailSubject;
	}

	/**
	 * The link type: 0 on text, 1 on a shape.
	 */
	public int getType() {
		return onShape ? 1 : 0;
	}
}
