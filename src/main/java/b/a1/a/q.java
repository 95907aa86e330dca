package b.a1.a;

import app.word.view.WordDocumentView;

/**
 * The zoom of document views.
 */
public class q {

	private static final q INSTANCE = new q();

	public static q aF() {
		return INSTANCE;
	}

	/**
	 * The zoom factor of a view; 1 is 100 %.
	 */
	public float h(WordDocumentView view) {
		return 1;
	}
}
