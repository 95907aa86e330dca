package b.u.k;

import b.u.a.PageBorderAttribute;

import engine.text.model.TextRange;

/**
 * One section of a text document: its page setup and page borders, and the break that ends it
 * (none for the last section).
 */
public class MSection {

	final MTextStory content;

	/**
	 * The span whose last character is the section break; null for the last section.
	 */
	final TextRange mark;

	MPageSetup pageSetup;

	PageBorderAttribute pageBorders;

	/**
	 * Whether the break that ends the section is a continuous one, which starts no new page.
	 */
	boolean continuous;

	MSection(MTextStory content, TextRange mark, MPageSetup pageSetup, PageBorderAttribute pageBorders) {
		this.content = content;
		this.mark = mark;
		this.pageSetup = pageSetup;
		this.pageBorders = pageBorders;
	}

	/**
	 * The section's text.
	 */
	public MTextStory getContent() {
		return new MTextStory(this);
	}

	public MPageSetup getPageSetup() {
		return pageSetup;
	}

	/**
	 * The offset of the break that ends the section.
	 */
	long breakOffset() {
		return mark.getEndOffset() - 1;
	}

	/**
	 * Whether the break is still in the text, and if so narrows the span to it again (text typed
	 * just before the break widens the span). An edit that takes the break character away ends
	 * the section, and its text joins the next one.
	 */
	boolean isLive() {
		if (mark == null) {
			return true;
		}
		long end = mark.getEndOffset();
		if (end <= mark.getStartOffset() || !content.getDocument().getText(end - 1, end).equals(MTextStory.SECTION_BREAK)) {
			return false;
		}
		mark.setStart(end - 1);
		return true;
	}
}
