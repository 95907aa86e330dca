package app.word.view;

import b.a1.a.ViewZoom;

import emo.system.AppContext;

import engine.text.model.PageView;
import engine.text.model.TextDocument;
import engine.text.model.TextEditor;
import engine.util.UnitConverter;

/**
 * The view of a text document in the word processor.
 */
public class WordDocumentView {

	private final TrackChangeInfo trackChangeInfo = new TrackChangeInfo();

	private final TextDocument document;

	/**
	 * The view starts with the track-change settings the suite's options hold at that time.
	 */
	public WordDocumentView(AppContext mainControl, TextDocument document) {
		this.document = document;
		trackChangeInfo.setTrackChangeSetting(mainControl.getGlobalOptions().getTrackChangeSetting().clone());
	}

	public TrackChangeInfo getTrackChangeInfo() {
		return trackChangeInfo;
	}

	/**
	 * The document the view shows.
	 */
	public TextDocument getDocument() {
		return document;
	}

	/**
	 * The text offset at a point of the view, in view pixels from the top left of the text. The
	 * text is laid out in the editor's lines, each {@link PageView#LINE_HEIGHT} high with characters
	 * {@link PageView#CHARACTER_WIDTH} wide; a point past a line's end gives that end.
	 */
	public long getOffsetAt(float x, float y) {
		float zoom = ViewZoom.getInstance().zoom(this) * UnitConverter.UNITS_PER_POINT;
		long[] lines = document.getTextEditor().starts(TextEditor.LINE);
		int line = (int) Math.min(lines.length - 1, Math.max(0, y / zoom / PageView.LINE_HEIGHT));
		long end = line + 1 < lines.length ? lines[line + 1] - 1 : document.getLength();
		return Math.min(end, lines[line] + (long) Math.max(0, x / zoom / PageView.CHARACTER_WIDTH));
	}
}
