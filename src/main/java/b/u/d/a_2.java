package b.u.d;

/**
 * One hyperlink.
 */
public class a_2 {

	private String address;

	private String screenTip;

	private String emailSubject;

	public String d() {
		return address;
	}

	public void c(String address) {
		this.address = address;
	}

	/**
	 * The link's name.
	 */
	public String b() {
		return null;
	}

	public String f() {
		return screenTip;
	}

	public void e(String screenTip) {
		this.screenTip = screenTip;
	}

	/**
	 * The subject of a mail link.
	 */
	public void k(String emailSubject) {
		this.emailSubject = emailSubject;
	}

	/**
	 * The link type.
	 */
	public int h() {
		return 0;
	}
}
