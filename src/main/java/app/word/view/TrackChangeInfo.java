package app.word.view;

/**
 * The track-change display settings of a document: marks and colours by index.
 */
public class TrackChangeInfo {

	private int[] trackChangeSetting;

	public int[] getTrackChangeSetting() {
		return trackChangeSetting;
	}

	public void setTrackChangeSetting(int[] trackChangeSetting) {
		this.trackChangeSetting = trackChangeSetting;
	}
}
