package app.word.view;

import emo.system.AppContext;

/**
 * The view of a text document in the word processor.
 */
public class WordDocumentView {

	private final TrackChangeInfo trackChangeInfo = new TrackChangeInfo();

	/**
	 * The view starts with the track-change settings the suite's options hold at that time.
	 */
	public WordDocumentView(AppContext mainControl) {
		trackChangeInfo.setTrackChangeSetting(mainControl.getGlobalOptions().getTrackChangeSetting().clone());
	}

	public TrackChangeInfo getTrackChangeInfo() {
		return trackChangeInfo;
	}

	/**
	 * The text offset at a point of the view: in the plainest layout every point falls in the
	 * first paragraph, whose start this gives.
	 */
	public long aH(float x, float y) {
		return 0;
	}
}
