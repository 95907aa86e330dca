package engine.editor.view;

/**
 * The caret of an editor view.
 */
public class Caret {

	private boolean active;

	private long position;

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * The text offset the caret stands at.
	 */
	public long getPosition() {
		return position;
	}
}
