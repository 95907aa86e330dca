package b.u.k;

/**
 * The pages of a text document.
 */
public class af {

	/**
	 * The number of pages.
	 */
	public int d(boolean layout) {
		return 0;
	}

	/**
	 * The page at an index.
	 */
	public ad b(int index) {
		return null;
	}
}
