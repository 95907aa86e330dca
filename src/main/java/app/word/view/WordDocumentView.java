package app.word.view;

import b.a1.a.q;
import b.u.k.b3;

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
	 * text is laid out in the editor's lines, and the first page's text area holds as many lines
	 * and characters a line as a page of the editor; a point past a line's end gives that end.
	 */
	public long aH(float x, float y) {
		b3 page = document.getContent().n(0).getPageSetup();
		float zoom = q.aF().h(this) * UnitConverter.UNITS_PER_POINT;
		long[] lines = document.getTextEditor().starts(TextEditor.LINE);
		int line = (int) Math.min(lines.length - 1, Math.max(0, y / zoom * PageView.PAGE_LINES / (page.i() - page.k() - page.m())));
		long end = line + 1 < lines.length ? lines[line + 1] - 1 : document.getLength();
		return Math.min(end, lines[line] + (long) Math.max(0, x / zoom * PageView.LINE_LENGTH / (page.g() - page.o() - page.q())));
	}
}
