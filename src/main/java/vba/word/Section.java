/*
 * Wraps one MSection and exposes its content story. getRange covers the whole story and page setup
 * is taken from that range, while page borders are read at the story's start offset and written
 * back to the content.
 */
package vba.word;

import b.u.a.PageBorderAttribute;
import b.u.k.MSection;
import engine.text.model.TextRange;
import b.u.k.MTextStory;

import vba.office.OfficeBaseImpl;

public class Section extends OfficeBaseImpl {

    private MSection msection;

    public Section(Application application, Object parent, MSection msection) {
        super(application, parent);
        this.msection = msection;
    }

    public boolean isProtectedForForms() {
        //TODO 需要完善
        return true;
    }

    public Borders getBorders() {
        // Borders are read at the content's start offset, so the value returned is the one in
        // effect where the section begins; the Borders object is parented to this Section.
        long af = msection.getContent().getStartOffset();
        PageBorderAttribute pageBorders = msection.getContent().getPageBorders(af);
        return new Borders((Application) getApplication(), this, pageBorders);
    }

    public HeadersFooters getFooters() {
        return null;
    }

    public HeadersFooters getHeaders() {
        return null;
    }

    public int getIndex() {
        return 0;
    }

    public PageSetup getPageSetup() {
        // Each call builds a fresh Range over the whole section and asks it for its page setup.
        Range range = getRange();
        return range.getPageSetup();
    }

    public Range getRange() {
        MTextStory textstory = msection.getContent();
        // The range starts at offset 0 and ends at the story's length.
        TextRange range = textstory.getRange(0, textstory.getLength());
        return new Range(getApplication(), this, range);
    }

    public void setBorders(Borders borders) {
        // The page-border attribute taken from the Borders is stored on the content with no
        // offset, unlike getBorders, which reads at the start offset.
        PageBorderAttribute pageBorderAttribute = borders.getMPageBorderAttribute();
        msection.getContent().setPageBorders(pageBorderAttribute);
    }

    public void setPageSetup(PageSetup setup) {

    }

    public void setProtectedForForms(boolean protectedForForms) {
        //TODO 需要完善
    }
}
