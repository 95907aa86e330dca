package app.word.view;

/**
 * The view of a text document in the word processor.
 */
public class WordDocumentView {

	private final TrackChangeInfo trackChangeInfo = new TrackChangeInfo();

	public TrackChangeInfo getTrackChangeInfo() {
		return trackChangeInfo;
	}

	/**
	 * The text offset at a point of the view.
	 */
	public long aH(float x, float y) {
		return 0;
	}
}
