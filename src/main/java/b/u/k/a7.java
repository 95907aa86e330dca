package b.u.k;

import b.u.d.a_2;

/**
 * The hyperlinks of a text document.
 */
public class a7 {

	/**
	 * Adds a link on an anchor (a text range or a shape).
	 *
	 * @return the new link
	 */
	public a_2 a(Object anchor, String address, String subAddress, String screenTip, String textToDisplay, String target) {
		return null;
	}

	/**
	 * The links, in text order.
	 */
	public a_2[] d() {
		return new a_2[0];
	}

	/**
	 * Removes the links in a span of the text.
	 */
	public void c(long start, long length) {
	}
}
