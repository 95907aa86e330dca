package emo.system;

import engine.text.model.TextDocument;

/**
 * The display options the documents of a running suite share.
 */
public class ViewOptions {

	private boolean showAll;

	private boolean showBookmarks;

	/**
	 * Shows or hides the formatting marks.
	 */
	public void setShowAll(AppContext mainControl, boolean showAll) {
		this.showAll = showAll;
	}

	/**
	 * Whether the formatting marks of a document are shown.
	 */
	public boolean isShowAll(TextDocument document) {
		return showAll;
	}

	public void setShowBookmarks(AppContext mainControl, boolean showBookmarks) {
		this.showBookmarks = showBookmarks;
	}

	public boolean isShowBookmarks() {
		return showBookmarks;
	}
}
