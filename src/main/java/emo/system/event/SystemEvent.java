package emo.system.event;

/**
 * An event of the suite about one of its open documents.
 */
public class SystemEvent {

	private final int index;

	/**
	 * @param index the 0-based position of the document in the document registry
	 */
	public SystemEvent(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
