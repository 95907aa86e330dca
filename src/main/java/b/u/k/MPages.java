package b.u.k;

import engine.text.model.TextDocument;

/**
 * The pages of a text document, as its page view lays them out.
 */
public class MPages {

	private final TextDocument document;

	MPages(TextDocument document) {
		this.document = document;
	}

	/**
	 * The number of pages.
	 */
	public int getCount(boolean layout) {
		return document.getPageView().getPageCount();
	}

	/**
	 * The page at a 1-based index, or null when there is none.
	 */
	public MPage getPage(int index) {
		return index < 1 || index > getCount(true) ? null : new MPage();
	}
}
