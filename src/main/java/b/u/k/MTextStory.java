package b.u.k;

import b.u.a.PageBorderAttribute;

import engine.text.model.TextDocument;
import engine.text.model.TextRange;

import java.util.ArrayList;
import java.util.List;

/**
 * A story of a text document: the window of its text that starts at a base offset. The main
 * story holds the whole text, its sections and its hyperlinks; a section's story is the text of
 * that section without the break that ends it.
 */
public class MTextStory {

	/**
	 * The character a section break takes in the text.
	 */
	static final String SECTION_BREAK = "\f";

	private final TextDocument document;

	/**
	 * The section whose text this story is; null for the main story.
	 */
	private final MSection section;

	private final List<MSection> sections = new ArrayList<>();

	private final MHyperlinks hyperlinks = new MHyperlinks();

	public MTextStory(TextDocument document) {
		this.document = document;
		this.section = null;
		sections.add(new MSection(this, null, new MPageSetup(), new PageBorderAttribute()));
	}

	MTextStory(MSection section) {
		this.document = section.content.document;
		this.section = section;
	}

	public TextDocument getDocument() {
		return document;
	}

	public long getLength() {
		if (section == null) {
			return document.getLength();
		}
		return (section.mark == null ? document.getLength() : section.breakOffset()) - getStartOffset();
	}

	/**
	 * A range of the story, by offsets from its start.
	 */
	public TextRange getRange(long start, long end) {
		long base = getStartOffset();
		return document.createRange(base + start, base + end);
	}

	/**
	 * The 0-based index of the section an offset is in; a section break belongs to the section
	 * it ends.
	 */
	public int getSectionIndex(long offset) {
		int index = 0;
		for (MSection s : sections()) {
			if (s.mark != null && s.breakOffset() < offset) {
				index++;
			}
		}
		return index;
	}

	/**
	 * The section at a 0-based index.
	 */
	public MSection getSection(int index) {
		return sections().get(index);
	}

	/**
	 * The offset of the story's section: where the story starts in the text.
	 */
	public long getStartOffset() {
		if (section == null) {
			return 0;
		}
		List<MSection> list = sections();
		int index = list.indexOf(section);
		return index <= 0 ? 0 : list.get(index - 1).breakOffset() + 1;
	}

	/**
	 * The page borders of the section at an offset.
	 */
	public PageBorderAttribute getPageBorders(long offset) {
		return getSection(getSectionIndex(offset)).pageBorders;
	}

	/**
	 * Sets the page borders of the story's section (every section for the main story).
	 */
	public void setPageBorders(PageBorderAttribute pageBorders) {
		for (MSection s : storySections()) {
			s.pageBorders = s.pageBorders == pageBorders ? pageBorders : pageBorders.copy();
		}
	}

	/**
	 * Gives the whole story the value set last on a page setup.
	 */
	public void applyPageSetup(MPageSetup pageSetup) {
		for (MSection s : storySections()) {
			if (s.pageSetup != pageSetup) {
				pageSetup.copyChange(s.pageSetup);
			}
		}
	}

	/**
	 * The pages of the story.
	 */
	public MPages getPages() {
		return new MPages(document);
	}

	/**
	 * The hyperlinks of the document.
	 */
	public MHyperlinks getHyperlinks() {
		return main().hyperlinks;
	}

	/**
	 * Replaces a range with a section break, continuous or one that starts a new page: the text up
	 * to the break becomes a section of its own, with the page setup and page borders of the
	 * section it was in.
	 */
	public void insertSectionBreak(TextRange at, boolean continuous) {
		at.setText(SECTION_BREAK);
		long offset = at.getStartOffset();
		List<MSection> list = sections();
		int index = getSectionIndex(offset);
		MSection split = list.get(index);
		list.add(index, new MSection(main(), document.createRange(offset, offset + 1), split.pageSetup.copy(), split.pageBorders.copy()));
		list.get(index).continuous = continuous;
	}

	/**
	 * Whether the break at an offset starts a new page: a page break or a section break that is
	 * not continuous.
	 */
	public boolean startsPage(long offset) {
		MSection s = getSection(getSectionIndex(offset));
		return !s.continuous || s.breakOffset() != offset;
	}

	private MTextStory main() {
		return section == null ? this : section.content;
	}

	/**
	 * The document's sections, after dropping those whose break has left the text.
	 */
	private List<MSection> sections() {
		List<MSection> list = main().sections;
		list.removeIf(s -> !s.isLive());
		return list;
	}

	private List<MSection> storySections() {
		return section == null ? sections() : List.of(section);
	}
}
