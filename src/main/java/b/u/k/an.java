package b.u.k;

/**
 * One section of a text document.
 */
public class an {

	private final c_2 story;

	public an(c_2 story) {
		this.story = story;
	}

	/**
	 * The section's text.
	 */
	public c_2 a() {
		return story;
	}
}
