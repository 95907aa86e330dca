/*
 * Wraps the sections that a Range spans. Counts and lookups map the range's start and end offsets
 * to section indexes through the document content's getSectionIndex, so the collection covers the
 * start section through the end section inclusive. add inserts a break into the document and
 * returns the section found just after the insertion point.
 */
package vba.word;

import b.u.k.MSection;
import engine.text.model.TextDocument;

import vba.office.OfficeBaseImpl;

public class Sections extends OfficeBaseImpl {

    /**
     * The range whose start and end offsets decide which sections belong to this collection; add
     * shadows it with a local variable.
     */
    private Range range;
    private TextDocument mdoc;

    public Sections(Application application, Object parent, Range range) {
        super(application, parent);
        this.range = range;
        this.mdoc = range.getMRange().getDocument();
    }

    /**
     * Counts sections inclusively: a range starting in section 1 and ending in section 3 gives 3 -
     * 1 + 1 = 3, and a range inside one section gives 1.
     */
    public int getCount() {
        int start = mdoc.getContent().getSectionIndex(this.range.getStart());
        int end = mdoc.getContent().getSectionIndex(this.range.getEnd());
        return end - start + 1;
    }

    public Section getFirst() {
        int start = mdoc.getContent().getSectionIndex(this.range.getStart());
        MSection section = mdoc.getContent().getSection(start);
        return new Section((Application) this.getApplication(), this, section);
    }

    public Section getLast() {
        int end = mdoc.getContent().getSectionIndex(this.range.getEnd());
        MSection section = mdoc.getContent().getSection(end);
        return new Section((Application) this.getApplication(), this, section);
    }

    public PageSetup getPageSetup() {
        return range.getPageSetup();
    }

    public Section add(Range where, int type) {
        Document document = range.getDocument();
        // With no where, the break goes at the document content's end; otherwise it goes at
        // where's start, as an empty range.
        long position = where == null ? document.getContent().getEnd() : where.getStart();
        // From here the local range shadows the field, and the later section lookup goes through
        // mdoc instead.
        Range range = document.getRange(position, position);
        // maps the section start type to the break type passed to insertBreak
        int t = 2;
        switch (type) {
            case 0:
                t = 3;
                break;
            case 1:
                t = 2;
                break;
            case 2:
                t = 2;
                break;
            case 3:
                t = 4;
                break;
            case 4:
                t = 5;
                break;
            // Types outside 0..4 keep the initial value 2, the same as types 1 and 2.
            default:
                break;
        }
        range.insertBreak(t);
        // After the break, the new section is looked up just past it.
        int start = mdoc.getContent().getSectionIndex(position + 1);
        MSection section = mdoc.getContent().getSection(start);
        return new Section((Application) this.getApplication(), this, section);
    }

    /**
     * Index is 1-based from the range's first section. If the range spans sections 2..4, item(1)
     * gives section 2, item(3) gives section 4, and item(0) or item(4) return null.
     */
    public Section item(int index) {
        int offset = index - 1;
        int start = mdoc.getContent().getSectionIndex(range.getStart());
        int end = mdoc.getContent().getSectionIndex(range.getEnd());
        int number = start + offset;
        if (number < start || number > end) return null;
        MSection section = mdoc.getContent().getSection(number);
        return new Section((Application) this.getApplication(), this, section);
    }

}
