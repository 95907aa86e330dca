/*
 * Exposes a Word-style selection to macros by wrapping one Range and forwarding most text,
 * formatting and collection queries to that Range or to the model range returned by its getMRange.
 * Caret commands such as endKey, homeKey, endOf and the move family turn their unit and extend
 * arguments into CommandAction objects on the document's Worksheet. They activate the caret, run
 * each action, and then call fireChanged on the worksheet's action handler. Most editing and
 * moving methods first call isProtect, which throws MacroRunException when the range is protected,
 * so the exception comes before any change they would make.
 */
package vba.word;

import engine.editor.view.Worksheet;
import engine.command.action.CommandAction;
import engine.command.action.VoiceInputUtil;
import engine.draw.MultiShape;
import engine.text.model.TextDocument;
import engine.text.model.TextEditor;
import engine.text.model.TableContext;

import java.awt.event.KeyEvent;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

/**
 * Represents a selection in a document. The currently active application
 * window displays the selected text by highlighting it. The selection can be a
 * single character or multiple characters.
 */
public class Selection extends OfficeBaseImpl {
    /**
     * The Range that every delegating method works on. It is assigned once in the constructor and
     * never reassigned in this class, so setRange changes this object rather than replacing it.
     */
    private Range range;
    /**
     * Border wrapper created on the first call to getBorders and then reused for the life of this
     * Selection.
     */
    private Borders borders;

    /**
     * Stores the given Range; application and parent go to OfficeBaseImpl, and getApplication and
     * getParent later read them back from there.
     */
    public Selection(Application application, Object parent, Range range) {
        super(application, parent);
        this.range = range;
    }

    public boolean isActive() {
        return true;
    }

    public int getBookmarkID() {
        return 0;
    }

    /**
     * Returns a Bookmarks collection that represents all the bookmarks in the
     * specified range. Read-only.
     */
    public Bookmarks getBookmarks() {
        return range.getBookmarks();
    }

    public Borders getBorders() {
        // The first call builds Borders from the border attribute of the range's model range.
        // Later calls return that same instance without reading the attribute again.
        if (borders == null)
            borders = new Borders((Application) this.getApplication(), this, this.getRange().getMRange().getBorderAttribute());
        return borders;
    }

    public void setBorders(Borders borders2) {

    }

    public Cells getCells() {
        return null;
    }

    public Characters getCharacters() {
        return range.getCharacters();
    }

    public ShapeRange getChildShapeRange() {
        return null;
    }

    public Columns getColumns() {
        return null;
    }

    public boolean isColumnSelectMode() {
        return true;
    }

    public void setColumnSelectMode(boolean val) {

    }

    public Comments getComments() {
        return null;
    }

    /**
     * Returns a Document object that represents the document associated with
     * the specified selection or range. Read-only.
     */
    public Document getDocument() {
        return range.getDocument();
    }

    public Editors getEditors() {
        return null;
    }

    /**
     * Returns the ending character position of the specified selection, range,
     * or object. Read/write Long.
     */
    public int getEnd() {
        // The range reports its end as a long, which the cast narrows to int.
        return (int) range.getEnd();
    }

    public void setEnd(int value) {
    }

    public EndnoteOptions getEndnoteOptions() {
        return null;
    }

    public Endnotes getEndnotes() {
        return null;
    }

    public String getEnhMetaFileBits() {
        return null;
    }

    public boolean isExtendMode() {
        return true;
    }

    public void setExtendMode(boolean val) {
    }

    public Fields getFields() {
        return null;
    }

    public Find getFind() {
        return range.getFind();
    }

    public float getFitTextWidth() {
        return 0;
    }

    public void setFitTextWidth(float val) {

    }

    public int getFlags() {
        return 0;
    }

    public void setFlags(int val) {

    }

    public Font getFont() {
        // A new Font wrapper is built around the range's model range on every call, so two calls
        // give two distinct objects over the same text.
        return new Font(getApplication(), this, range.getMRange(), true);
    }

    public void setFont(Font val) {
        // Only the font attribute held by val is applied. It goes to the model range's
        // setAttribute with the same true flag that getFont passes.
        range.getMRange().setAttribute(val.getMFontAttribute(), true);
    }

    public FootnoteOptions getFootnoteOptions() {
        return null;
    }

    public Footnotes getFootnotes() {
        return null;
    }

    public Range getFormattedText() {
        return null;
    }

    public void setFormattedText(Range val) {

    }

    public FormFields getFormFields() {
        return null;
    }

    public Frames getFrames() {
        return null;
    }

    public boolean hasChildShapeRange() {
        return true;
    }

    /**
     * Returns the header/footer when the selection lies in a header or footer
     * story; throws otherwise.
     */
    public HeaderFooter getHeaderFooter() {
        // The story type is read from the model range. Only types 1 and 2 are accepted; any other
        // value ends in MacroRunException rather than a null result.
        int storyType = range.getMRange().getStoryType();
        if(storyType == 1 || storyType == 2) {
            // The HeaderFooter is built from this selection's parent and the range's document, not
            // from the range itself.
            return new HeaderFooter((Application) this.getApplication(), this.getParent(), this.range.getDocument());
        } else {
            throw  new MacroRunException("非页眉页脚");
        }
    }

    public HTMLDivisions getHTMLDivisions() {
        return null;
    }

    public Hyperlinks getHyperlinks() {
        return null;
    }

    /**
     * Returns information about a Selection, Range, or Window object.
     * Read-only.
     */
    public Object getInformation(int type) {
        return range.getInformation(type);
    }

    public InlineShapes getInlineShapes() {
        return null;
    }

    public boolean isIPAtEndOfLine() {
        return true;
    }

    public boolean IsEndOfRowMark() {
        return true;
    }

    public boolean isLanguageDetected() {
        return true;
    }

    public void setLanguageDetected(boolean val) {
    }

    public int getLanguageID() {
        return 0;
    }

    public void setLanguageID(int val) {

    }

    public int getLanguageIDFarEast() {
        return 0;
    }

    public void setLanguageIDFarEast(int val) {

    }

    public int getLanguageIDOther() {
        return 0;
    }

    public void setLanguageIDOther(int val) {

    }

    public int getNoProofing() {
        return 0;
    }

    public void setNoProofing(int val) {
    }

    public int getOrientation() {
        return 0;
    }

    public void setOrientation(int val) {
    }

    /**
     * Returns a PageSetup object that represents the page setup settings for
     * the document. Read-only.
     */
    public PageSetup getPageSetup() {
        return range.getPageSetup();
    }

    public void setPageSetup(PageSetup val) {

    }

    /**
     * Gets or sets the paragraph formatting for the specified range or object.
     */
    public ParagraphFormat getParagraphFormat() {
        return range.getParagraphFormat();
    }

    public void setParagraphFormat(ParagraphFormat val) {
        range.setParagraphFormat(val);
    }

    /**
     * Returns a Paragraphs object that represents all the paragraphs in the
     * specified range. Read-only.
     */
    public Paragraphs getParagraphs() {
        return range.getParagraphs();
    }

    public int getPreviousBookmarkID() {
        return 0;
    }

    /**
     * Returns a Range object that represents the part of the document
     * contained in the specified selection, header or footer, or cell.
     * Read-only.
     */
    public Range getRange() {
        return range;
    }

    public Rows getRows() {
        return null;
    }

    /**
     * Returns a Sections collection that represents all the sections in the
     * specified range. Read-only.
     */
    public Sections getSections() {
        // Unlike the other collection getters, Sections is constructed here around the range
        // rather than fetched from it.
        return new Sections((Application) this.getApplication(), this, range);
    }

    /**
     * Returns a Sentences collection that represents all the sentences in the
     * specified range. Read-only.
     */
    public Sentences getSentences() {
        return range.getSentences();
    }

    public Shading getShading() {
        return null;
    }

    /**
     * Returns a ShapeRange object that represents the overlapping or discrete
     * shape or set of shapes in a document.
     */
    public ShapeRange getShapeRange() {
        // The active shape comes from the document's shape manager, not from the range, so the
        // selected text position plays no part in the result.
        MultiShape ms = range.getDocument().getShapes().getShapeManager().getActiveShape();
        if (ms != null){
            return new ShapeRange((Application) this.getApplication(), range.getDocument(), ms);
        } else {
            // null means the shape manager reports no active shape.
            return null;
        }
    }

    public SmartTags getSmartTags() {
        return null;
    }

    /**
     * Returns or sets the starting character position of an object. Read/write
     * Long.
     */
    public int getStart() {
        return (int) range.getStart();
    }

    public void setStart(int value) {

    }

    public boolean isStartIsActive() {
        return true;
    }

    public void setStartIsActive(boolean val) {

    }

    public int getStoryLength() {
        return 0;
    }

    public int getStoryType() {
        return 0;
    }

    public String getStyle() {
        return null;
    }

    public void setStyle(String val) {

    }

    /**
     * Returns a Tables object that represents all the tables in the specified
     * range. Read-only.
     */
    public Tables getTables() {
        return range.getTables();
    }

    /**
     * Returns the text in the specified range or selection. Read/write String.
     */
    public String getText() {
        return range.getText();
    }

    public void setText(String val) {
        range.setText(val);
    }

    public Tables getTopLevelTables() {
        return null;
    }

    public int getType() {
        return 0;
    }

    public Words getWords() {
        return null;
    }

    public String getXML(boolean val) {
        return null;
    }

    public XMLNodes getXMLNodes() {
        return null;
    }

    public XMLNode getXMLParentNode() {
        return null;
    }

    public void boldRun() {

    }

    public float calculate() {
        return 0;
    }

    public void clearFormatting() {
        // Protection is checked first, so a protected range throws before clearFormat runs.
        isProtect();
        range.getMRange().clearFormat();
    }

    public void clearParagraphStyle() {

    }

    public void collapse(Object val) {

    }

    public Table convertToTable(Object separator, Object numRows,
                                Object numColumns, Object initialColumnWidth, Object format, Object applyBorders,
                                Object applyShading, Object applyFont, Object applyColor,
                                Object applyHeadingRows, Object applyLastRow, Object applyFirstColumn,
                                Object applyLastColumn, Object applyNoWrap, Object applyAutoFit,
                                Object autoFitBehavior) {
        return null;
    }

    public void copy() {
        // This check goes through Range.isProtect rather than through this class's private
        // isProtect.
        range.isProtect();
        // Copying is dispatched to the worksheet's action handler with the worksheet itself, not
        // to the range object.
        Worksheet ws = this.range.getDocument().getMDocument().getWorksheet();
        ws.getActionHandler().copy(ws);
    }

    public void copyAsPicture() {

    }

    public void copyFormat() {
        // No protection check runs before this call, unlike clearFormatting.
        range.getMRange().copyFormat();
    }

    public AutoTextEntry createAutoTextEntry(String name, String range) {
        return null;
    }

    public void createTextbox() {

    }

    public void cut() {
        // No local isProtect call runs before the cut is delegated.
        range.cut();
    }

    public int delete(Object unit, Object count) {
        // Unit and count pass through unchanged, and the range's return value is returned as is.
        return range.delete(unit, count);
    }

    public void detectLanguage() {

    }

    /**
     * Moves to, or extends toward, an end position chosen by unit: 5 and 6 as marked below, and 10
     * only when the editor reports a table context. Any unit or extend that is not an Integer
     * counts as 0, so a missing unit falls to the default branch and returns without moving. Only
     * extend equal to 1 selects the extending action; every other value behaves like 0. The result
     * is 0 on every path.
     */
    public int endKey(Object unit, Object extend) {
        isProtect();
        int unit1 = 0;
        int extend1 = 0;
        if (unit instanceof Integer) {
            unit1 = ((Integer) unit).intValue();
        }
        if (extend instanceof Integer)
            extend1 = ((Integer) extend).intValue();

        // The range's parent is cast to Document to reach the text model, so a range with another
        // parent type fails here with ClassCastException.
        TextDocument mDocument = ((Document) this.range.getParent())
                .getMDocument();
        Worksheet ws = mDocument.getWorksheet();
        // The table context is read for every unit but checked only in case 10.
        TableContext tableContext = mDocument.getTextEditor().getSelectionState().getTableContext();

        CommandAction ca = null;
        switch (unit1) {
            case 5:// 行尾
            {
                if (extend1 == 1) {
                    // Each unit pairs an even first argument for a plain move with the next odd
                    // one when extending (0/1, 2/3, 8/9), while the key code stays VK_END.
                    ca = new CommandAction(1, KeyEvent.VK_END, ws);
                } else {
                    ca = new CommandAction(0, KeyEvent.VK_END, ws);
                }
                break;
            }
            case 6:// 文档尾
                if (extend1 == 1) {
                    ca = new CommandAction(3, KeyEvent.VK_END, ws);
                } else {
                    ca = new CommandAction(2, KeyEvent.VK_END, ws);
                }

                break;

            case 10:

                // Without a table context, case 10 throws MacroRunException before any caret
                // change.
                if (tableContext == null) {
                    throw new MacroRunException("不在表格内!");
                }
                if (extend1 == 1) {
                    ca = new CommandAction(9, KeyEvent.VK_END, ws);
                } else {
                    ca = new CommandAction(8, KeyEvent.VK_END, ws);
                }

                break;

            default:
                // Unknown units return here and skip both the caret action and the change
                // notification.
                return 0;
        }
        // fireChanged follows actionPerformed, so the change is reported only after the action has
        // run on the activated caret.
        ws.getCaret().setActive(true);
        ca.actionPerformed(null);
        ws.getActionHandler().fireChanged(ws, 15);

        return 0;
    }

    /**
     * Shares endKey's parsing of unit and extend, and also handles sentences (3), paragraphs (4)
     * and pages (8) by computing a target offset itself. Those three cases either select from the
     * current start offset to the target or move the caret there. They return at once without
     * activating the caret or calling fireChanged. Units 5, 6 and 10 take the same key-action path
     * as endKey, and every path returns 0.
     */
    public int endOf(Object unit, Object extend) {
        isProtect();

        int unit1 = 0;
        int extend1 = 0;
        if (unit instanceof Integer) {
            unit1 = ((Integer) unit).intValue();
        }
        if (extend instanceof Integer) {
            extend1 = ((Integer) extend).intValue();
        }

        TextDocument mDocument = ((Document) this.range.getParent())
                .getMDocument();
        Worksheet ws = mDocument.getWorksheet();
        TableContext tableContext = mDocument.getTextEditor().getSelectionState().getTableContext();

        // p1 anchors extended selections. It is the start offset of the current model range, so
        // extending keeps the existing start.
        long p1 = this.range.getMRange().getStartOffset();

        CommandAction ca = null;
        switch (unit1) {
            case 3: {// 句尾
                Sentences sentences = range.getSentences();
                // The target is the end offset of the last sentence in the range. Example: with
                // the selection starting at 120 and that sentence ending at 180, extend 1 selects
                // 120 to 180, while any other extend value moves the caret to 180.
                long p2 = sentences.getLast().getMRange().getEndOffset();
                if (extend1 == 1) {
                    mDocument.getTextEditor().createRange(p1, p2).select();
                } else {
                    mDocument.getTextEditor().moveCaretTo(p2);
                }
                return 0;
            }
            case 4: {// 段尾
                Paragraphs paragraphs = this.range.getParagraphs();
                Paragraph paragraph = paragraphs.getLast();
                // Same pattern as the sentence case, using the end offset of the last paragraph as
                // the target.
                long p2 = paragraph.getRange().getMRange().getEndOffset();
                if (extend1 == 1) {
                    mDocument.getTextEditor().createRange(p1, p2).select();
                } else {
                    mDocument.getTextEditor().moveCaretTo(p2);
                }
                return 0;

            }
            case 5:// 行尾
                if (extend1 == 1) {
                    ca = new CommandAction(1, KeyEvent.VK_END, ws);
                } else {
                    ca = new CommandAction(0, KeyEvent.VK_END, ws);
                }
                break;
            case 6:// 文档尾
                if (extend1 == 1) {
                    ca = new CommandAction(3, KeyEvent.VK_END, ws);
                } else {
                    ca = new CommandAction(2, KeyEvent.VK_END, ws);
                }

                break;
            case 8: // 页尾
                // Page ends are resolved only for story type 0; any other story throws before the
                // page lookup.
                int story = this.range.getMRange().getStoryType();
                if(story != 0) {
                  throw  new MacroRunException("非正文");
                }
                // The page is found from the range's end, not from its start. The end position of
                // that page's content area then becomes the target, so a selection that spans
                // pages goes to the end of the page that holds its end.
                long p2 = this.range.getEnd();
                int page = mDocument.getTextEditor().getPageIndex(p2);
                long p3 = mDocument.getTextEditor().getPage(page).getContentArea().getEndPosition();
                if (extend1 == 1) {
                    mDocument.getTextEditor().createRange(p1, p3).select();
                } else {
                    mDocument.getTextEditor().moveCaretTo(p3);
                }
                return 0;

            case 10:

                // As in endKey, this branch needs a table context and throws without one.
                if (tableContext == null) {
                    throw new MacroRunException("不在表格内!");
                }

                if (extend1 == 1) {
                    ca = new CommandAction(9, KeyEvent.VK_END, ws);
                } else {
                    ca = new CommandAction(8, KeyEvent.VK_END, ws);
                }

                break;

            default:
                return 0;
        }
        ws.getCaret().setActive(true);
        ca.actionPerformed(null);
        ws.getActionHandler().fireChanged(ws, 15);

        return 0;

    }

    public void escapeKey() {

    }

    public int expand(Object unit) {
        return 0;
    }

    public boolean extend(Object character) {
        return true;
    }

    public Range goTo(int what, int which, int count, String name) {
        // All four arguments are forwarded to goTo2, with true as a fifth argument, as goToNext
        // and goToPrevious also do.
        return range.goTo2(what, which, count, name, true);
    }

    public Range goToEditableRange(Object EditorID) {
        return null;
    }

    public Range goToEditableRange() {
        return null;
    }

    public Range goToNext(int what) {
        // which is fixed to 2 and count to 1, with an empty name; goToPrevious below differs only
        // by passing 3.
        return range.goTo2(what, 2, 1, "", true);
    }

    public Range goToPrevious(int what) {
        return range.goTo2(what, 3, 1, "", true);
    }

    /**
     * Mirrors endKey with VK_HOME. It handles units 5, 6 and 10 with the same Integer parsing and
     * extend handling and the same table-context requirement for 10, and returns 0 on every path.
     */
    public int homeKey(Object unit, Object extend) {
        isProtect();
        int unit1 = 0;
        int extend1 = 0;

        if (unit instanceof Integer) {
            unit1 = ((Integer) unit).intValue();
        }
        if (extend instanceof Integer)
            extend1 = ((Integer) extend).intValue();

        TextDocument mDocument = ((Document) this.range.getParent())
                .getMDocument();
        Worksheet ws = mDocument.getWorksheet();
        TableContext tableContext = mDocument.getTextEditor().getSelectionState().getTableContext();

        CommandAction ca = null;
        switch (unit1) {
            case 5:// 行首
            {
                if (extend1 == 1) {
                    ca = new CommandAction(1, KeyEvent.VK_HOME, ws);
                } else {
                    ca = new CommandAction(0, KeyEvent.VK_HOME, ws);
                }
                break;
            }
            case 6:// 文档首
                if (extend1 == 1) {
                    ca = new CommandAction(3, KeyEvent.VK_HOME, ws);
                } else {
                    ca = new CommandAction(2, KeyEvent.VK_HOME, ws);
                }
                break;
            case 10:
                if (tableContext == null) {

                    throw new MacroRunException("不在表格内!");
                }

                if (extend1 == 1) {
                    ca = new CommandAction(9, KeyEvent.VK_HOME, ws);
                } else {
                    ca = new CommandAction(8, KeyEvent.VK_HOME, ws);
                }
                break;

            default:
                // Unknown units leave here without any caret action or notification.
                return 0;
        }
        ws.getCaret().setActive(true);
        ca.actionPerformed(null);
        ws.getActionHandler().fireChanged(ws, 15);
        return 0;
    }

    public boolean inRange(Range other) {
        // Delegates to other.inRange and passes this selection's range, so the check runs in the
        // argument's method.
        return other.inRange(this.range);
    }

    public void insertAfter(String content) {
        // Protection is checked before inserting; insertBreak and insertParagraph below make no
        // local check.
        isProtect();
        range.insertAfter(content);
    }

    public void insertBefore(String text) {
        isProtect();
        range.insertBefore(text);
    }

    public void insertBreak(int breakType) {
        // The break type code is passed through to the range without a protection check.
        range.insertBreak(breakType);
    }

    public void insertCaption(Object CaptionLabel, Object Title, Object Position, Object ExcludeLabel, Object LabelAutoText) {

    }

    public void insertCells(int arg1) {

    }

    public void insertColumns() {

    }

    public void insertColumnsRight() {

    }

    public void insertCrossReference(Object ReferenceType, int ReferenceKind, Object ReferenceItem, Object InsertAsHyperlink, Object IncludePosition, Object SeparatorString, Object LabelAutoText) {

    }

    public void insertDateTime(Object DateTimeFormat, Object InsertAsField, Object InsertAsFullWidth, Object DateLanguage, Object CalendarType) {

    }

    public void insertFile(String fileName, String range,
                           boolean confirmConversions, boolean link, boolean attachment) {
        // this.range is written out because the String parameter named range shadows the field.
        this.range.insertFile(fileName, range, confirmConversions, link, attachment);

    }

    public void insertFormula(Object formula, Object numberFormat) {

    }

    public void insertNewPage() {
        // A new page is inserted as a break of type 7 on the range.
        this.range.insertBreak(7);
    }

    public void insertParagraph() {
        range.insertParagraph();
    }

    /**
     * Inserts a paragraph mark after the specified selection or range,
     * expanding the selection or range to include the new paragraph mark.
     */
    public void insertParagraphAfter() {
        range.insertParagraphAfter();
    }

    /**
     * Inserts a paragraph mark before the specified selection or range,
     * expanding the selection or range to include the new paragraph mark.
     */
    public void insertParagraphBefore() {
        range.insertParagraphBefore();
    }

    public void insertRows(Object numRows) {

    }

    public void insertRowsAbove() {

    }

    public void insertRowsBelow() {

    }

    public void insertStyleSeparator() {

    }

    public void insertSymbol(int arg1, Object arg2, Object arg3, Object arg4) {

    }

    public void insertXML(String XML, Object Transform) {
        // The XML string is inserted through range.insertAfter, the same path that insertAfter
        // uses.
        range.insertAfter(XML);
    }

    /**
     * Compares only the story type codes of the two model ranges; a null argument gives false.
     */
    public boolean inStory(Range Range) {
        boolean is = false;
        if (Range == null) return is;
        long storyType = range.getMRange().getStoryType();//获取起点的区域代码
        long otherStoryType = Range.getMRange().getStoryType();//获取区域范围的区域代码
        if (storyType == otherStoryType) {
            is = true;
        }
        return is;
    }

    /**
     * Equality needs start, end and text to all match; a null argument gives false. Example: a
     * 5..9 selection with text "abcd" equals another 5..9 range only if that range's getText also
     * returns "abcd".
     */
    public boolean isEqual(Range range) {
        boolean is = false;
        if (range == null) return is;
        // this.range is needed because the parameter named range shadows the field.
        long start = this.range.getStart();
        long end = this.range.getEnd();
        String text = this.range.getText();
        if (start == range.getStart() && end == range.getEnd() && text.equals(range.getText())) {
            is = true;
        }
        return is;
    }

    public void italicRun() {

    }

    public void ltrPara() {

    }

    public void ltrRun() {

    }

    /**
     * Moves the starting and ending positions of an object by the specified
     * number of units.
     */
    public int move(int unit, int count) {
        // Positive counts go to moveRight, and zero or negative counts go to moveLeft with the
        // absolute value; neither call extends. Example: move(1, -3) calls moveLeft(1, 3, 0).
        // move(1, 0) runs no steps and returns 0, but it still checks protection and fires the
        // change event. Math.abs(Integer.MIN_VALUE) stays negative, and moveLeft clamps it to 0.
        // Units are validated by moveLeft and moveRight, so only 1, 2, 3 and 12 are accepted.
        if (count > 0) {
            return moveRight(unit, Integer.valueOf(count), Integer.valueOf(0));
        } else {
            count = Math.abs(count);
            return moveLeft(unit, Integer.valueOf(count), Integer.valueOf(0));
        }

    }

    /**
     * Accepts only units 4 and 5; extend 1 picks the extending action. A non-Integer count or
     * extend is treated as 0.
     */
    public int moveDown(int unit, Object count, Object extend) {
        isProtect();
        int count1 = 0;
        int extend1 = 0;
        CommandAction ca = null;
        if (count instanceof Integer)
            count1 = ((Integer) count).intValue();
        if (extend instanceof Integer)
            extend1 = ((Integer) extend).intValue();
        Document doc = (Document) this.range.getParent();
        TextDocument mt = doc.getMDocument();
        Worksheet ws = mt.getWorksheet();

        // Clamping stops the loop from running on a negative count and leaves extend1 at 0 or 1.
        // Exactly one of the two switches below therefore runs, and it either sets ca or throws.
        if (count1 < 0) {
            count1 = 0;
        }
        if (extend1 < 0 || extend1 > 1) {
            extend1 = 0;
        }

        if (extend1 == 0) {
            switch (unit) {
                case 4://PARA
                    ca = new CommandAction(2, KeyEvent.VK_DOWN, ws);
                    break;
                case 5://LINE
                    ca = new CommandAction(0, KeyEvent.VK_DOWN, ws);
                    break;
                default:
                    // Unknown units throw before any caret movement.
                    throw new MacroRunException("常量不存在: " + unit);
            }
        } else if (extend1 == 1) {
            switch (unit) {
                case 4://PARA
                    ca = new CommandAction(3, KeyEvent.VK_DOWN, ws);
                    break;
                case 5://LINE
                    ca = new CommandAction(1, KeyEvent.VK_DOWN, ws);
                    break;
                default:
                    throw new MacroRunException("常量不存在: " + unit);
            }
        }
        int moved = 0;
        // The first step always runs. From the second step on, the loop stops as soon as
        // isAtBoundary reports the caret at a boundary. Example: count 5 with the boundary
        // reached after two steps returns 2.
        for (int i = 0; i < count1; i++) {
            if (i != 0 && isAtBoundary(ws)) {
                break;
            }
            if (ca != null) {
                ws.getCaret().setActive(true);
                ca.actionPerformed(null);
            }
            moved++;

        }

        // The change event fires once after all steps, even when count is 0 and nothing moved.
        ws.getActionHandler().fireChanged(ws, 15);
        // moved counts the steps actually run, so it can be lower than the requested count.
        return moved;
    }

    /**
     * Moves the selection's end by count units. Units 1 and 2 with a non-negative count repeat a
     * key action step by step and return the number of steps run. A negative count for those two
     * units is handed to moveLeft as a plain move, and this method then returns 0. Unit 12 runs
     * nothing and returns 0 after firing the event.
     */
    public int moveEnd(int unit, Object count) {
        isProtect();
        int count1 = 0;
        if (count instanceof Integer)
            count1 = ((Integer) count).intValue();
        Document doc = (Document) this.range.getParent();
        TextDocument mt = doc.getMDocument();
        Worksheet ws = mt.getWorksheet();
        // This default action is used as is by units 3, 5 and 8. It is replaced only for units 1
        // and 2 with a non-negative count, and dropped for unit 12.
        CommandAction ca = new CommandAction(1, KeyEvent.VK_RIGHT, ws);
        switch (unit) {
            case 1: {
                if (count1 >= 0) {
                    ca = new CommandAction(1, KeyEvent.VK_RIGHT, ws);
                } else {
                    // moveLeft fires its own change event. count1 is still negative here, so the
                    // loop below runs zero times, a second event follows, and 0 is returned.
                    this.moveLeft(1, Math.abs(count1), 0);
                }

                break;

            }
            case 2: {
                if (count1 >= 0) {
                    ca = new CommandAction(3, KeyEvent.VK_RIGHT, ws);
                } else {
                    this.moveLeft(2, Math.abs(count1), 0);
                }
                break;
            }
            case 3: {
                // Units 3, 5 and 8 hand the whole count to a single extendEnd call and return 0 at
                // once, with no caret activation and no fireChanged.
                ca.extendEnd(TextEditor.SENTENCE, count1);
                return 0;
            }
            case 5: {
                ca.extendEnd(TextEditor.LINE, count1);
                return 0;
            }
            case 8: {
                ca.extendEnd(TextEditor.PAGE, count1);
                return 0;
            }
            case 12: {
                ca = null;
                break;
            }
            default:
                throw new MacroRunException("常量不存在: " + unit);
        }
        int moved = 0;

        // ca is null only for unit 12, which skips the loop and returns 0.
        if (ca != null) {
            for (int i = 0; i < count1; i++) {

                // As in the other move loops, the boundary is checked before every step except the
                // first.
                if (i != 0 && isAtBoundary(ws)) {
                    break;
                }
                ws.getCaret().setActive(true);
                ca.actionPerformed(null);
                moved++;
            }
        }
        ws.getActionHandler().fireChanged(ws, 15);
        return moved;
    }

    public int moveEndUntil(Object Cset, Object count) {
        return 0;
    }

    public int moveEndWhile(Object Cset, Object count) {
        return 0;
    }

    /**
     * Accepts units 1, 2, 3 and 12 in both modes; anything else throws. Units 1 and 2 run a
     * VK_LEFT action per step, and unit 12 calls VoiceInputUtil.moveCell with true per step. Unit
     * 3 builds no action, so its iterations call nothing but are still counted. The loop stops
     * early at a boundary as in moveDown, and the result is the number of iterations run.
     */
    public int moveLeft(int unit, Object count, Object extend) {
        isProtect();
        int count1 = 0;
        int extend1 = 0;
        CommandAction ca = null;
        if (count instanceof Integer)
            count1 = ((Integer) count).intValue();
        if (extend instanceof Integer)
            extend1 = ((Integer) extend).intValue();
        Document doc = (Document) this.range.getParent();
        TextDocument mt = doc.getMDocument();
        Worksheet ws = mt.getWorksheet();

        // Same clamping as moveDown: negative counts, and extend values other than 0 or 1, become
        // 0.
        if (count1 < 0) {
            count1 = 0;
        }
        if (extend1 < 0 || extend1 > 1) {
            extend1 = 0;
        }

        // not extend
        if (extend1 == 0) {
            // switch by unit type
            switch (unit) {
                case 1: { //wdCharacter
                    ca = new CommandAction(0, KeyEvent.VK_LEFT, ws);
                    break;
                }
                case 2: {    // word wdWord
                    ca = new CommandAction(2, KeyEvent.VK_LEFT, ws);
                    break;
                }
                case 3: {
                    break;
                }
                case 12: {
                    break;
                }
                default:
                    throw new MacroRunException("常量不存在: " + unit);
            }
        } else if (extend1 == 1) {
            // switch by unit type
            switch (unit) {
                case 1: { //wdCharacter
                    ca = new CommandAction(1, KeyEvent.VK_LEFT, ws);
                    break;
                }
                case 2: {    // word wdWord
                    ca = new CommandAction(3, KeyEvent.VK_LEFT, ws);
                    break;
                }
                case 3: {
                    break;
                }
                case 12: {
                    break;
                }
                default:
                    throw new MacroRunException("常量不存在: " + unit);
            }
        }

        int moved = 0;
        for (int i = 0; i < count1; i++) {
            if (i != 0 && isAtBoundary(ws)) {
                break;
            }
            // Unit 12 bypasses ca and caret activation and moves through VoiceInputUtil.moveCell,
            // passing true here and false in moveRight.
            if (unit == 12) {
                VoiceInputUtil.moveCell(ws, true);
            } else if (ca != null) {
                ws.getCaret().setActive(true);
                ca.actionPerformed(null);
            }
            moved++;
        }
        ws.getActionHandler().fireChanged(ws, 15);
        return moved;
    }

    /**
     * Follows the same rules as moveLeft, with VK_RIGHT actions and moveCell called with false.
     * Example: moveRight(1, 4, 1) builds the extending character action and runs it up to four
     * times. It stops early if the caret sits at the boundary after a step, and returns the steps
     * run.
     */
    public int moveRight(int unit, Object count, Object extend) {
        isProtect();
        int count1 = 0;
        int extend1 = 0;
        CommandAction ca = null;
        if (count instanceof Integer)
            count1 = ((Integer) count).intValue();
        if (extend instanceof Integer)
            extend1 = ((Integer) extend).intValue();
        Document doc = (Document) this.range.getParent();
        TextDocument mt = doc.getMDocument();
        Worksheet ws = mt.getWorksheet();

        if (count1 < 0) {
            count1 = 0;
        }
        if (extend1 < 0 || extend1 > 1) {
            extend1 = 0;
        }

        // not extend
        if (extend1 == 0) {
            // switch by unit type
            switch (unit) {
                case 1: { //wdCharacter
                    ca = new CommandAction(0, KeyEvent.VK_RIGHT, ws);
                    break;
                }
                case 2: {    // word wdWord
                    ca = new CommandAction(2, KeyEvent.VK_RIGHT, ws);
                    break;
                }
                case 3: {
                    break;
                }
                case 12: {
                    break;
                }
                default:
                    throw new MacroRunException("常量不存在: " + unit);
            }
        } else if (extend1 == 1) {
            // switch by unit type
            switch (unit) {
                case 1: { //wdCharacter
                    ca = new CommandAction(1, KeyEvent.VK_RIGHT, ws);
                    break;
                }
                case 2: {    // word wdWord
                    ca = new CommandAction(3, KeyEvent.VK_RIGHT, ws);
                    break;
                }
                case 3: {
                    break;
                }
                case 12: {
                    break;
                }
                default:
                    throw new MacroRunException("常量不存在: " + unit);
            }
        }
        int moved = 0;

        for (int i = 0; i < count1; i++) {
            if (i != 0 && isAtBoundary(ws)) {
                break;
            }
            if (unit == 12) {
                VoiceInputUtil.moveCell(ws, false);
            } else {
                if (ca != null) {
                    ws.getCaret().setActive(true);
                    ca.actionPerformed(null);
                }
            }
            moved++;
        }

        ws.getActionHandler().fireChanged(ws, 15);

        return moved;
    }

    /**
     * Unlike moveEnd, every unit except 12 hands the whole count to one extendStart call. The
     * return value is the count as given, not a measured distance: moveStart(2, 3) returns 3, and
     * unit 12 also returns its count without moving. A non-Integer count becomes 0.
     */
    public int moveStart(int unit, Object count) {
        isProtect();
        int count1 = 0;
        if (count instanceof Integer)
            count1 = ((Integer) count).intValue();
        Document doc = (Document) this.range.getParent();
        TextDocument mt = doc.getMDocument();
        Worksheet ws = mt.getWorksheet();
        // This action only carries the extendStart call and is never run through actionPerformed.
        CommandAction ca = new CommandAction(1, KeyEvent.VK_RIGHT, ws);
        switch (unit) {
            case 1: {
                ca.extendStart(TextEditor.CHARACTER, count1);
                break;
            }
            case 2: {
                ca.extendStart(TextEditor.WORD, count1);
                break;
            }
            case 3: {
                ca.extendStart(TextEditor.SENTENCE, count1);
                break;
            }
            case 4: {
                ca.extendStart(TextEditor.PARAGRAPH, count1);
                break;
            }
            case 5: {
                ca.extendStart(TextEditor.LINE, count1);
                break;
            }
            case 8: {
                ca.extendStart(TextEditor.PAGE, count1);
                break;
            }
            case 12: {
                break;
            }
            default:
                throw new MacroRunException("常量不存在: " + unit);
        }
        // Caret activation and the change event follow on every accepted unit, including 12.
        ws.getCaret().setActive(true);
        ws.getActionHandler().fireChanged(ws, 15);
        return count1;
    }

    public int moveStartUntil(Object Cset, Object count) {
        return 0;
    }

    public int moveStartWhile(Object Cset, Object count) {
        return 0;
    }

    public int moveUntil(Object Cset, Object count) {
        return 0;
    }

    /**
     * Mirror of moveDown using VK_UP: units 4 and 5 only, the same clamping, the same early stop
     * at a boundary, and the number of steps run as the result.
     */
    public int moveUp(int unit, Object count, Object extend) {
        isProtect();
        int count1 = 0;
        int extend1 = 0;
        CommandAction ca = null;
        if (count instanceof Integer)
            count1 = ((Integer) count).intValue();
        if (extend instanceof Integer)
            extend1 = ((Integer) extend).intValue();
        Document doc = (Document) this.range.getParent();
        TextDocument mt = doc.getMDocument();
        Worksheet ws = mt.getWorksheet();

        if (count1 < 0) {
            count1 = 0;
        }
        if (extend1 < 0 || extend1 > 1) {
            extend1 = 0;
        }

        if (extend1 == 0) {
            switch (unit) {
                case 4://PARA
                    ca = new CommandAction(2, KeyEvent.VK_UP, ws);
                    break;
                case 5://LINE
                    ca = new CommandAction(0, KeyEvent.VK_UP, ws);
                    break;
                default:
                    throw new MacroRunException("常量不存在: " + unit);
            }
        } else if (extend1 == 1) {
            switch (unit) {
                case 4://PARA
                    ca = new CommandAction(3, KeyEvent.VK_UP, ws);
                    break;
                case 5://LINE
                    ca = new CommandAction(1, KeyEvent.VK_UP, ws);
                    break;
                default:
                    throw new MacroRunException("常量不存在: " + unit);
            }
        }
        int moved = 0;
        for (int i = 0; i < count1; i++) {
            if (i != 0 && isAtBoundary(ws)) {
                break;
            }
            if (ca != null) {
                ws.getCaret().setActive(true);
                ca.actionPerformed(null);
            }
            moved++;
        }
        ws.getActionHandler().fireChanged(ws, 15);
        return moved;
    }

    public int moveWhile(Object Cset, Object count) {
        return 0;
    }

    public Range next(int unit, Object count) {
        return null;
    }

    public Field nextField() {
        return null;
    }

    public Revision nextRevision(Object wdGoToNext) {
        return null;
    }

    public void nextSubdocument() {

    }

    public void paste() {
        isProtect();
        // Protection is checked before pasting; pasteSpecial below makes no local check.
        range.paste();
    }

    public void pasteAndFormat(int arg1) {

    }

    public void pasteAppendTable() {

    }

    public void pasteAsNestedTable() {

    }

    public void pasteExcelTable(boolean arg1, boolean arg2, boolean arg3) {

    }

    public void pasteFormat() {

    }

    public void pasteSpecial(int dataType, boolean iconically, int link, boolean placement, int displayAsIcon, String iconFileName, String iconLabel) {
        range.pasteSpecial(dataType, iconically, link, placement, displayAsIcon, iconFileName, iconLabel);
    }

    public Range previous(int arg1, Object arg2) {
        return null;
    }

    public Field previousField() {
        return null;
    }

    public Revision previousRevision(Object wdGoToPrevious) {
        return null;
    }

    public void previousSubdocument() {

    }

    public void rtlPara() {

    }

    public void rtlRun() {

    }

    /**
     * Selects the specified object. For the text boxes associated with a
     * document or macro, this method selects the text in the text box. For
     * drawing objects, this method selects (and makes visible) the drawing
     * object.
     */
    public void select() {
        range.select();
    }

    public void selectCell() {

    }

    public void selectColumn() {

    }

    public void selectCurrentAlignment() {

    }

    public void selectCurrentColor() {

    }

    public void selectCurrentFont() {

    }

    public void selectCurrentIndent() {

    }

    public void selectCurrentSpacing() {

    }

    public void selectCurrentTabs() {

    }

    public void selectRow() {

    }

    public void setRange(int start, int end) {
        // The wrapped Range object itself receives the new offsets, and the field keeps pointing
        // to it.
        range.setRange(start, end);
    }

    public void shrink() {

    }

    public void shrinkDiscontiguousSelection() {

    }

    public void sort(Object ExcludeHeader, Object FieldNumber,
                     Object SortFieldType, Object SortOrder, Object FieldNumber2,
                     Object SortFieldType2, Object SortOrder2, Object FieldNumber3,
                     Object SortFieldType3, Object SortOrder3, Object SortColumn,
                     Object CaseSensitive, Object LanguageID, Object Separator,
                     Object SortDirection, Object NumberOfHeaders, Object FieldSeparator,
                     Object WdSortComparisonType, Object IgnoreThe, Object IgnoreKashida,
                     Object IgnoreDiacritics, Object IgnoreHe) {

    }

    public void sortAscending() {

    }

    public void sortDescending() {

    }

    public void splitTable() {

    }

    public int startOf(int unit, int extend) {
        return 0;
    }

    public void toggleCharacterCode() {

    }

    public void typeBackspace() {

    }

    public void typeParagraph() {
        // Inserts through the same range.insertParagraph call that insertParagraph uses.
        range.insertParagraph();
    }

    /**
     * Typing replaces the current selection if the replace-selection option
     * is set; otherwise the text is inserted before it.
     */
    public void typeText(String text) {
        // The replace-selection option of the application decides which path runs. The application
        // is taken from the range, not from this selection's getApplication.
        Application app = (Application) range.getApplication();
        boolean isTypeReplace = app.getOptions().isReplaceSelection();
        if (isTypeReplace) {
            // In replace mode the selected text is first deleted from the model range, and the new
            // text is then added with insertAfter, so it takes the place of the old text.
            range.getMRange().deleteText();
            range.insertAfter(text);
        } else {
            // The new caret position is the start read before insertion plus the text length.
            // Example: start 10 and text "abc" give 13, and the collapsed range 13..13 is then
            // selected, so the caret sits after the inserted text.
            int caret = (int) this.range.getStart();
            caret += text.length();
            range.insertBefore(text);
            Range rng = range.getDocument().getRange(caret, caret);
            rng.select();
        }
    }

    /**
     * Expands the specified object to include the whole story. For an
     * incrementally expanding range or selection, the range or selection
     * expands to include the entire story that contains any part of it.
     * Selections and ranges expand to take in view, header, footer, or
     * footnote areas. In the case of a multi-pane window, the range or
     * selection will be constrained by any view or pane visible within the
     * window but will expand to include the entire story if it were displayed
     * in its own pane. Document comments are treated as contiguous stories;
     * expanding a range or selection in a comment proceeds through the comment
     * text.
     */
    public void wholeStory() {
        range.wholeStory();
    }

    /**
     * Throws MacroRunException when the range's model range is protected. Callers run it first, so
     * the exception comes before any change they would make.
     */
    private void isProtect() {
        if (this.range.getMRange().isProtected()) {
            throw new MacroRunException("该文档处于保护状态，请先取消文档保护");
        }
    }

    /**
     * True when the caret's current position equals the boundary that VoiceInputUtil computes for
     * that position in the worksheet's document model. The move loops consult it before every step
     * except the first.
     */
    private static boolean isAtBoundary(Worksheet ws) {
        boolean atBoundary = false;
        long position = ws.getCaret().getPosition();
        long boundary = VoiceInputUtil.getBoundary(ws.getDocumentModel(), position);
        if (position == boundary) {
            atBoundary = true;
        }
        return atBoundary;
    }

}
