package core.wp.doc;

/**
 * How a document view shows comments.
 */
public class CommentOptions {

	private boolean visible;

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
