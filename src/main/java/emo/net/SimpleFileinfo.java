package emo.net;

/**
 * A file of a network store, known by its path in the store.
 */
public class SimpleFileinfo {

	private final String showPath;

	public SimpleFileinfo(String showPath) {
		this.showPath = showPath;
	}

	public String getShowPath() {
		return showPath;
	}
}
