package core.wp.doc;

/**
 * The view of a word-processing document.
 */
public class DocView {

	private final CommentOptions commentOptions = new CommentOptions();

	private int viewType;

	public CommentOptions getCommentOptions() {
		return commentOptions;
	}

	/**
	 * Sets the view type code.
	 */
	public void setViewType(int viewType) {
		this.viewType = viewType;
	}
}
