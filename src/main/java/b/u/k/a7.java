package b.u.k;

import b.u.d.a_2;

import engine.text.model.TextRange;
import engine.text.shape.ShapeObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The hyperlinks of a text document.
 */
public class a7 {

	private final List<a_2> links = new ArrayList<>();

	/**
	 * Adds a link on an anchor (a text range or a shape). The text to display, when given,
	 * replaces the anchor's text, and the link then spans that text.
	 *
	 * @return the new link
	 */
	public a_2 a(Object anchor, String address, String subAddress, String screenTip, String textToDisplay, String target) {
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
		a_2 link = new a_2(span, anchor instanceof ShapeObject, address, subAddress, screenTip);
		links.add(link);
		return link;
	}

	/**
	 * The links, in text order; a link on a shape stands at the shape's anchor.
	 */
	public a_2[] d() {
		links.sort(Comparator.comparingLong(l -> l.getRange() == null ? Long.MAX_VALUE : l.getRange().getStartOffset()));
		return links.toArray(new a_2[0]);
	}

	/**
	 * Removes the links in a span of the text; their text stays.
	 */
	public void c(long start, long length) {
		links.removeIf(l -> l.getRange() != null && l.getRange().getStartOffset() >= start
				&& l.getRange().getEndOffset() <= start + length);
	}
}
