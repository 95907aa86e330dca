package core.wp.doc;

/**
 * The view of a word-processing document.
 */
public class DocView {

	private final CommentOptions commentOptions = new CommentOptions();

	private final Runnable repaint;

	private int viewType;

	DocView(Runnable repaint) {
		this.repaint = repaint;
	}

	public CommentOptions getCommentOptions() {
		return commentOptions;
	}

	/**
	 * The view type code: 0 print layout, 1 outline, 2 draft, 3 web layout, 5 print preview, 25
	 * reading.
	 */
	public int getViewType() {
		return viewType;
	}

	/**
	 * Sets the view type code and redraws the window.
	 */
	public void setViewType(int viewType) {
		this.viewType = viewType;
		repaint.run();
	}
}
