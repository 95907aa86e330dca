/*
 * Wraps an MParagraphs model as a VBA-style Paragraphs collection. Count, last, item and add ask
 * mparas on every call and wrap the MParagraph they get in a new Paragraph, so Paragraph objects
 * are not cached here. Borders is the one cached wrapper: it is built from mparas on first use,
 * and setBorders writes a border attribute back over the paragraph index span 0 to count-1. The
 * other formatting properties are plain fields that start at zero or null and keep whatever value
 * is set, with no range checks.
 */
package vba.word;

import b.u.k.MParagraph;
import b.u.k.MParagraphs;

import engine.text.attribute.BorderAttribute;

import vba.office.OfficeBaseImpl;

/**
 * Wrapper over the paragraph model held in mparas. Most formatting properties live only in this
 * object's fields: their setters store a value and their getters return it, without reading or
 * writing mparas. Only borders, count, last, item and add go through mparas (add with a Range
 * puts its paragraph mark in through that Range).
 */
public class Paragraphs extends OfficeBaseImpl{

	/**
	 * Int-valued settings such as this one are stored exactly as passed, so any int is accepted
	 * and returned unchanged.
	 */
	private int addSpaceBetweenFarEastAndAlpha;
	private int addSpaceBetweenFarEastAndDigit;
	private int alignment;
	private int autoAdjustRightIndent;
	private int baseLineAlignment;
	/**
	 * Lazily filled by getBorders and never reset, so later changes to the model's border
	 * attribute reach callers only through this one wrapper.
	 */
	private Borders borders;
	private float characterUnitFirstLineIndent;
	private float characterUnitLeftIndent;
	private float characterUnitRightIndent;
	private int disableLineHeightGrid;
	private int farEastLineBreakControl;
	private float firstLineIndent;
	private ParagraphFormat format;
	private int halfWidthPunctuationOnTopOfLine;
	private int hangingPunctuation;
	private int hyphenation;
	private int keepTogether;
	private int keepWithNext;
	private float leftIndent;
	private float lineSpacing;
	private int lineSpacingRule;
	private float lineUnitAfter;
	private float lineUnitBefore;
	private int noLineNumber;
	private int outlineLevel;
	private int pageBreakBefore;
	private int readingOrder;
	private float rightIndent;
	private float spaceAfter;
	private int spaceAfterAuto;
	private float spaceBefore;
	private int spaceBeforeAuto;
	private Object style;
	private TabStops tabStops;
	private Paragraph first;
	private Paragraph last;
	private int widowControl;
	private int wordWrap;
	private Shading Shading;
	/**
	 * The only link to the document model: getCount, getLast, item, add and the borders accessors
	 * all read or write through it.
	 */
	private MParagraphs mparas;
	
	/**
	 * mparas is stored without a null check, so a null model only fails later, when getCount,
	 * item, getLast, add or a borders accessor calls a method on it.
	 */
	public Paragraphs(Object app,Object parent,MParagraphs mparas) {
		super(app,parent);
		this.mparas = mparas;
	}
	
	public int getAddSpaceBetweenFarEastAndAlpha() {
		return addSpaceBetweenFarEastAndAlpha;
	}
	public void setAddSpaceBetweenFarEastAndAlpha(int addSpaceBetweenFarEastAndAlpha) {
		this.addSpaceBetweenFarEastAndAlpha = addSpaceBetweenFarEastAndAlpha;
	}
	public int getAddSpaceBetweenFarEastAndDigit() {
		return addSpaceBetweenFarEastAndDigit;
	}
	public void setAddSpaceBetweenFarEastAndDigit(int addSpaceBetweenFarEastAndDigit) {
		this.addSpaceBetweenFarEastAndDigit = addSpaceBetweenFarEastAndDigit;
	}
	public int getAlignment() {
		return alignment;
	}
	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}
	public int getAutoAdjustRightIndent() {
		return autoAdjustRightIndent;
	}
	public void setAutoAdjustRightIndent(int autoAdjustRightIndent) {
		this.autoAdjustRightIndent = autoAdjustRightIndent;
	}
	public int getBaseLineAlignment() {
		return baseLineAlignment;
	}
	public void setBaseLineAlignment(int baseLineAlignment) {
		this.baseLineAlignment = baseLineAlignment;
	}
	public Borders getBorders() {
		// Created on first call from mparas.getBorderAttribute(), then the same Borders instance is returned on
		// every later call.
		if(borders==null) {
			borders = new Borders((Application)this.getApplication(),this,this.mparas.getBorderAttribute());
		}
		return borders;
	}
	
	public void setBorders(Borders borders) {
		// The explicit null check fails fast, before any attribute or mparas state is touched.
		if(borders==null)
			throw new NullPointerException();
		// setApplyRange(0), setApplied(false) and the line-style change below are made on the
		// attribute object that the passed Borders returns, before that object is handed to
		// mparas.
		BorderAttribute mborder = borders.getMBorderAttribute();
		mborder.setApplyRange(0);
		mborder.setApplied(false);
		// resetLineStyle() runs only when getLineStyle() is zero, and always before getEffectiveLineStyle() is read.
		if(mborder.getLineStyle()==0){
			mborder.resetLineStyle();	
		}
		// After any reset, the stored line style is replaced by the effective one, so mparas
		// receives a concrete style rather than the zero value.
		mborder.setLineStyle(mborder.getEffectiveLineStyle());
		// The end index is count minus one, so with 4 paragraphs the span is 0..3; with 0
		// paragraphs the end argument becomes -1.
		this.mparas.setBorderAttribute(0, this.getCount()-1, mborder);
	}
	
	public float getCharacterUnitFirstLineIndent() {
		return characterUnitFirstLineIndent;
	}
	public void setCharacterUnitFirstLineIndent(float characterUnitFirstLineIndent) {
		this.characterUnitFirstLineIndent = characterUnitFirstLineIndent;
	}
	public ParagraphFormat getFormat() {
		return format;
	}
	public void setFormat(ParagraphFormat format) {
		this.format = format;
	}
	public float getCharacterUnitLeftIndent() {
		return characterUnitLeftIndent;
	}
	public void setCharacterUnitLeftIndent(float characterUnitLeftIndent) {
		this.characterUnitLeftIndent = characterUnitLeftIndent;
	}
	public float getCharacterUnitRightIndent() {
		return characterUnitRightIndent;
	}
	public void setCharacterUnitRightIndent(float characterUnitRightIndent) {
		this.characterUnitRightIndent = characterUnitRightIndent;
	}
	public int getDisableLineHeightGrid() {
		return disableLineHeightGrid;
	}
	public void setDisableLineHeightGrid(int disableLineHeightGrid) {
		this.disableLineHeightGrid = disableLineHeightGrid;
	}
	public int getFarEastLineBreakControl() {
		return farEastLineBreakControl;
	}
	public void setFarEastLineBreakControl(int farEastLineBreakControl) {
		this.farEastLineBreakControl = farEastLineBreakControl;
	}
	public float getFirstLineIndent() {
		return firstLineIndent;
	}
	public void setFirstLineIndent(float firstLineIndent) {
		this.firstLineIndent = firstLineIndent;
	}
	public int getHalfWidthPunctuationOnTopOfLine() {
		return halfWidthPunctuationOnTopOfLine;
	}
	public void setHalfWidthPunctuationOnTopOfLine(int halfWidthPunctuationOnTopOfLine) {
		this.halfWidthPunctuationOnTopOfLine = halfWidthPunctuationOnTopOfLine;
	}
	public int getHangingPunctuation() {
		return hangingPunctuation;
	}
	public void setHangingPunctuation(int hangingPunctuation) {
		this.hangingPunctuation = hangingPunctuation;
	}
	public int getHyphenation() {
		return hyphenation;
	}
	public void setHyphenation(int hyphenation) {
		this.hyphenation = hyphenation;
	}
	public int getKeepTogether() {
		return keepTogether;
	}
	public void setKeepTogether(int keepTogether) {
		this.keepTogether = keepTogether;
	}
	public int getKeepWithNext() {
		return keepWithNext;
	}
	public void setKeepWithNext(int keepWithNext) {
		this.keepWithNext = keepWithNext;
	}
	public float getLeftIndent() {
		return leftIndent;
	}
	public void setLeftIndent(float leftIndent) {
		this.leftIndent = leftIndent;
	}
	public float getLineSpacing() {
		return lineSpacing;
	}
	public void setLineSpacing(float lineSpacing) {
		this.lineSpacing = lineSpacing;
	}
	public int getLineSpacingRule() {
		return lineSpacingRule;
	}
	public void setLineSpacingRule(int lineSpacingRule) {
		this.lineSpacingRule = lineSpacingRule;
	}
	public float getLineUnitAfter() {
		return lineUnitAfter;
	}
	public void setLineUnitAfter(float lineUnitAfter) {
		this.lineUnitAfter = lineUnitAfter;
	}
	public float getLineUnitBefore() {
		return lineUnitBefore;
	}
	public void setLineUnitBefore(float lineUnitBefore) {
		this.lineUnitBefore = lineUnitBefore;
	}
	public int getNoLineNumber() {
		return noLineNumber;
	}
	public void setNoLineNumber(int noLineNumber) {
		this.noLineNumber = noLineNumber;
	}
	public int getOutlineLevel() {
		return outlineLevel;
	}
	public void setOutlineLevel(int outlineLevel) {
		this.outlineLevel = outlineLevel;
	}
	public int getPageBreakBefore() {
		return pageBreakBefore;
	}
	public void setPageBreakBefore(int pageBreakBefore) {
		this.pageBreakBefore = pageBreakBefore;
	}
	public int getReadingOrder() {
		return readingOrder;
	}
	public void setReadingOrder(int readingOrder) {
		this.readingOrder = readingOrder;
	}
	public float getRightIndent() {
		return rightIndent;
	}
	public void setRightIndent(float rightIndent) {
		this.rightIndent = rightIndent;
	}
	public float getSpaceAfter() {
		return spaceAfter;
	}
	public void setSpaceAfter(float spaceAfter) {
		this.spaceAfter = spaceAfter;
	}
	public int getSpaceAfterAuto() {
		return spaceAfterAuto;
	}
	public void setSpaceAfterAuto(int spaceAfterAuto) {
		this.spaceAfterAuto = spaceAfterAuto;
	}
	public float getSpaceBefore() {
		return spaceBefore;
	}
	public void setSpaceBefore(float spaceBefore) {
		this.spaceBefore = spaceBefore;
	}
	public int getSpaceBeforeAuto() {
		return spaceBeforeAuto;
	}
	public void setSpaceBeforeAuto(int spaceBeforeAuto) {
		this.spaceBeforeAuto = spaceBeforeAuto;
	}
	public Object getStyle() {
		return style;
	}
	public void setStyle(Object style) {
		this.style = style;
	}
	public TabStops getTabStops() {
		return tabStops;
	}
	public void setTabStops(TabStops tabStops) {
		this.tabStops = tabStops;
	}
	public int getWidowControl() {
		return widowControl;
	}
	public void setWidowControl(int widowControl) {
		this.widowControl = widowControl;
	}
	public int getWordWrap() {
		return wordWrap;
	}
	public void setWordWrap(int wordWrap) {
		this.wordWrap = wordWrap;
	}
	
	
	/**
	 * Read live from mparas on every call, so the result reflects paragraphs added through add and
	 * also governs the span setBorders writes.
	 */
	public int getCount(){
		return this.mparas.getCount();
	}
	
	public Paragraph getFirst(){
		return this.first;
		
	}
	
	/**
	 * Each call builds a new Paragraph, parented to this collection's parent rather than to the
	 * collection. A null from mparas becomes null.
	 */
	public Paragraph getLast(){
		MParagraph mpara = this.mparas.getLast();
		if(mpara==null)
			return null;
		else
			return new Paragraph(this.getApplication(),this.getParent(),mpara);
	}
	
	public Shading getShading(){
		return this.Shading;
	}
	
	public void closeUp(){
	}
	
	public void decreaseSpacing(){
	}
	
	public void increaseSpacing(){
	}
	
	public void indent(){
	}
	
	public void indentCharWidth(int count){
	}
	
	public void indentFirstLineCharWidth(int count){
	}
	
	/**
	 * The index is 1-based, as in VBA: item(1) maps to model index 0 and item(3) to index 2. Zero
	 * or negative values are clamped to 0, so item(0) and item(-5) both return the first
	 * paragraph. A null from mparas.getParagraph becomes null instead of a wrapper.
	 */
	public Paragraph item(int index){
		index = index-1;
		if(index<0)
			index=0;
		MParagraph mpara = this.mparas.getParagraph(index);
		if(mpara==null)
			return null;
		else
			return new Paragraph(this.getApplication(),this.getParent(),mpara);
	}
	
	public void openOrCloseUp(){
	}
	
	public void openUp(){
	}
	
	public void outdent(){
	}
	
	public void outlineDemote(){
	}
	
	public void outlineDemoteToBody(){
	}
	
	public void outlinePromote(){
	}
	
	public void reset(){
	}
	
	public void space1(){
	}
	
	public void space15(){
	}
	
	public void space2(){
	}
	
	public Paragraph add(Range Range){
		// Without a Range the new paragraph is appended after the last one; with a Range a
		// paragraph mark goes in before it, and the paragraph that mark ends is returned.
		MParagraph mpara = null;
		if(Range==null)
			mpara = this.mparas.add("");
		else {
			// The start offset is read before the paragraph mark is inserted, and a collapsed
			// range at that same offset is built afterwards. Its first paragraph is returned, so
			// for a Range starting at 120 the result is the paragraph found at offset 120 once the
			// mark is in.
			long at = Range.getStart();
			Range.insertParagraphBefore();
			mpara = new MParagraphs(Range.getMRange().getDocument().createRange(at, at)).getParagraph(0);
		}
		// The parent is cast to Document, so a collection whose parent is not a Document throws
		// ClassCastException here, on both the null and non-null Range paths.
		return new Paragraph(this.getApplication(),(Document)this.getParent(),mpara);
	}
	
	public void tabHangingIndent(int amount){
	}
	
	public void tabIndent(int count){
	}
	
}
