package b.u.k;

import b.u.d.MHyperlink;

import engine.text.model.TextRange;
import engine.text.shape.ShapeObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The hyperlinks of a text document.
 */
public class MHyperlinks {

	private final List<MHyperlink> links = new ArrayList<>();

	/**
	 * Adds a link on an anchor (a text range or a shape). The text to display, when given,
	 * replaces the anchor's text, and the link then spans that text.
	 *
	 * @return the new link
	 */
	public MHyperlink add(Object anchor, String address, String subAddress, String screenTip, String textToDisplay, String target) {
		TextRange span = null;
		if (anchor instanceof TextRange) {
			TextRange range = (TextRange) anchor;
			if (textToDisplay != null && !textToDisplay.isEmpty()) {
				range.setText(textToDisplay);
			}
			span = range.getDocument().createRange(range.getStartOffset(), range.getEndOffset());
		} else if (anchor instanceof ShapeObject) {
			span = ((ShapeObject) anchor).getAnchor();
		}
		MHyperlink link = new MHyperlink(span, anchor instanceof ShapeObject, address, subAddress, screenTip);
		links.add(link);
		return link;
	}

	/**
	 * The links, in text order; a link on a shape stands at the shape's anchor.
	 */
	public MHyperlink[] getLinks() {
		links.sort(Comparator.comparingLong(l -> l.getRange() == null ? Long.MAX_VALUE : l.getRange().getStartOffset()));
		return links.toArray(new MHyperlink[0]);
	}

	/**
	 * Removes the links in a span of the text; their text stays.
	 */
	public void remove(long start, long length) {
		links.removeIf(l -> l.getRange() != null && l.getRange().getStartOffset() >= start
				&& l.getRange().getEndOffset() <= start + length);
	}
}
