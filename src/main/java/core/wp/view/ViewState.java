package core.wp.view;

import java.util.ArrayList;
import java.util.List;

/**
 * The display settings of a document window.
 */
public class ViewState {

	private boolean readingLayout;

	private final List<String> reviewers = new ArrayList<>();

	private int revisionsView;

	private int seekView;

	private boolean showRevisionsAndComments;

	private int type;

	public boolean isReadingLayout() {
		return readingLayout;
	}

	public void setReadingLayout(boolean readingLayout) {
		this.readingLayout = readingLayout;
	}

	/**
	 * The names of the reviewers whose changes are shown.
	 */
	public List<String> getReviewers() {
		return reviewers;
	}

	/**
	 * Which revisions are shown: 0/1 the final text, 2/3 the original.
	 */
	public int getRevisionsView() {
		return revisionsView;
	}

	public void setRevisionsView(int revisionsView) {
		this.revisionsView = revisionsView;
	}

	/**
	 * The story shown: main text, header, footer and so on.
	 */
	public int getSeekView() {
		return seekView;
	}

	public void setSeekView(int seekView) {
		this.seekView = seekView;
	}

	public boolean isShowRevisionsAndComments() {
		return showRevisionsAndComments;
	}

	public void setShowRevisionsAndComments(boolean showRevisionsAndComments) {
		this.showRevisionsAndComments = showRevisionsAndComments;
	}

	/**
	 * The view type code.
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
