package engine.text.model;

import b.u.a.FontAttribute;
import b.u.k.MPageSetup;
import b.u.k.MTextStory;

import core.text.util.TextUtil;

import engine.text.attribute.BorderAttribute;

import java.util.List;

/**
 * A span [start, end) of a text document that follows the document's edits.
 */
public class TextRange {

	/**
	 * The character format copied last.
	 */
	static FontAttribute copiedFormat;

	private final TextDocument document;

	private long start;

	private long end;

	/**
	 * Whether text inserted at the range's end joins it, as for a range over a whole story.
	 */
	private boolean growsAtEnd;

	TextRange(TextDocument document, long start, long end) {
		this.document = document;
		this.start = start;
		this.end = end;
	}

	public TextDocument getDocument() {
		return document;
	}

	public long getStartOffset() {
		return start;
	}

	public long getEndOffset() {
		return end;
	}

	public void setStart(long start) {
		this.start = start;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	public void setGrowsAtEnd(boolean growsAtEnd) {
		this.growsAtEnd = growsAtEnd;
	}

	/**
	 * Collapses the range to its start.
	 */
	public void collapse() {
		end = start;
	}

	public String getText() {
		return document.getText(start, end);
	}

	/**
	 * Replaces the covered text; the range then covers the new text.
	 */
	public void setText(String s) {
		long at = start;
		document.remove(start, end);
		document.insertString(at, s);
		start = at;
		end = at + s.length();
	}

	void shift(long offset, long n) {
		if (start > offset) {
			start += n;
		}
		if (end > offset || end == offset && growsAtEnd) {
			end += n;
		}
	}

	void cut(long from, long to) {
		start = moved(start, from, to);
		end = moved(end, from, to);
	}

	private static long moved(long pos, long from, long to) {
		if (pos >= to) {
			return pos - (to - from);
		}
		return pos > from ? from : pos;
	}

	/**
	 * The story the range is in: 0 the main text, 1 a header, 2 a footer.
	 */
	public int getStoryType() {
		return 0;
	}

	public boolean isProtected() {
		return TextUtil.isProtected(document, start, end);
	}

	/**
	 * Deletes the covered text.
	 */
	public void deleteText() {
		document.remove(start, end);
	}

	/**
	 * The character format of the range, undefined where its characters differ; an empty range
	 * has the format of the character before it.
	 */
	public FontAttribute getAttribute() {
		List<FontAttribute> formats = document.formats;
		int from = (int) (start < end ? start : Math.max(0, start - 1));
		int to = (int) (start < end ? end : Math.min(from + 1, formats.size()));
		FontAttribute format = null;
		for (int i = from; i < to; i++) {
			FontAttribute f = formats.get(i) == null ? new FontAttribute() : formats.get(i);
			if (format == null) {
				format = f.copy();
			} else {
				format.mix(f);
			}
		}
		return format == null ? new FontAttribute() : format;
	}

	/**
	 * Applies a character format to the range.
	 *
	 * @param replace true to replace the format, false to merge in the attributes set
	 */
	public void setAttribute(FontAttribute format, boolean replace) {
		List<FontAttribute> formats = document.formats;
		FontAttribute copy = format.copy();
		for (int i = (int) start; i < end; i++) {
			formats.set(i, replace ? copy : (formats.get(i) == null ? new FontAttribute() : formats.get(i)).with(format));
		}
		document.changed();
	}

	/**
	 * Removes the character format of the range.
	 */
	public void clearFormat() {
		document.formats.subList((int) start, (int) end).replaceAll(f -> null);
		document.changed();
	}

	/**
	 * Copies the range's character format for a later paste.
	 */
	public void copyFormat() {
		copiedFormat = getAttribute();
	}

	private BorderAttribute borders;

	private final Object shading = new Object();

	/**
	 * The borders of the range's text, made on first use.
	 */
	public BorderAttribute getBorderAttribute() {
		if (borders == null) {
			borders = new BorderAttribute();
		}
		return borders;
	}

	public void setBorderAttribute(BorderAttribute borders) {
		this.borders = borders;
	}

	/**
	 * The shading of the range's text.
	 */
	public Object getShading() {
		return shading;
	}

	/**
	 * Gives the sections the range covers the value set last on a page setup.
	 */
	public void applyPageSetup(MPageSetup pageSetup) {
		MTextStory content = document.getContent();
		for (int i = content.getSectionIndex(start); i <= content.getSectionIndex(end); i++) {
			content.getSection(i).getContent().applyPageSetup(pageSetup);
		}
	}

	/**
	 * Selects the range in the document's editor: the first range so selected becomes the editor's
	 * selection, and later ones move it.
	 */
	public void select() {
		document.getTextEditor().select(this);
	}
}
