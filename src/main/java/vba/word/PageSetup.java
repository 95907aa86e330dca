/*
 * Wraps an MPageSetup model for the parent document or range. Margins, page width and height, and
 * orientation are read from and written to that model, and each of their setters then calls
 * apply() to push the whole model into the parent. All other properties live only in fields of
 * this object and never reach the model. Margin reads are rounded to one decimal place, and
 * orientation is stored with its lowest bit flipped.
 */
package vba.word;

import b.u.k.MPageSetup;

import vba.office.OfficeBaseImpl;

public class PageSetup extends OfficeBaseImpl {
    /**
     * Held by reference from the constructor; the setters change this same model object, and
     * apply() sends it to the parent.
     */
    private MPageSetup mPageSetup;
	
    /**
     * The properties that read these fields only hold values on this object: their setters do not
     * call apply(), so changes to them do not reach mPageSetup or the parent.
     */
    private float bottomMargin, charsLine, footerDistance, gutter, headerDistance, leftMargin, linesPage, pageHeight, pageWidth, rightMargin, topMargin;
    private int differentFirstPageHeaderFooter, firstPageTray, gutterPos, gutterStyle, layoutMode, sectionDirection, 
    sectionStart, suppressEndnotes, mirrorMargins,oddAndEvenPagesHeaderFooter, orientation, otherPagesTray, paperSize, verticalAlignment;
    private boolean bookFoldPrinting, bookFoldRevPrinting, showGrid, twoPagesOnOne;
	private TextColumns textColumns;
	private LineNumbering lineNumbering;
	private int bookFoldPrintingSheets;
	
	
	public PageSetup(Application application, Object parent, MPageSetup pageSetup){
		super(application, parent);
		this.mPageSetup = pageSetup;
	}
	public void setAsTemplateDefault(){
		
	}
	
	
	
	/**
	 * boolean值，指定是否使用包裹页打印。true,如果要进行包裹页打印；否则为false。
	 * @return
	 */
	public boolean isBookFoldPrinting() {
		return bookFoldPrinting;
	}
	public void setBookFoldPrinting(boolean bookFoldPrinting) {
		this.bookFoldPrinting = bookFoldPrinting;
	}
	
	/**
	 * 返回Integer值，指定折叠包裹页打印一页的页数。可读/写
	 * @return
	 */
	public int getBookFoldPrintingSheets() {
		return bookFoldPrintingSheets;
	}
	public void setBookFoldPrintingSheets(int bookFoldPrintingSheets) {
		this.bookFoldPrintingSheets = bookFoldPrintingSheets;
	}
	
	
	/**
	 * boolean值，指定沿短边折叠试宾周时是否让包裹页的内外页相反。可读/写
	 * @return
	 */
	public boolean isBookFoldRevPrinting() {
		return bookFoldRevPrinting;
	}
	public void setBookFoldRevPrinting(boolean bookFoldRevPrinting) {
		this.bookFoldRevPrinting = bookFoldRevPrinting;
	}
	
	public float getBottomMargin() {
		// WPUtil.round(..., 1) keeps one decimal place, so a stored 72.26 is read back as 72.3,
		// while setBottomMargin stores the value unrounded; a read right after a write can
		// therefore differ from the value written.
		return (float)WPUtil.round(mPageSetup.getBottomMargin(), 1);
	}
	public void setBottomMargin(float bottomMargin) {
		mPageSetup.setBottomMargin(bottomMargin);
		// Each margin setter applies right away, so changing four margins pushes the page setup to
		// the parent four times.
		apply();
	}
	
	/**
	 * 某行上的指定字符数。
	 * @return
	 */
	public float getCharsLine() {
		// charsLine and linesPage are plain floats with no check, so zero or negative values are
		// stored as given.
		return charsLine;
	}
	public void setCharsLine(float charsLine) {
		this.charsLine = charsLine;
	}
	
	public int getDifferentFirstPageHeaderFooter() {
		return differentFirstPageHeaderFooter;
	}
	public void setDifferentFirstPageHeaderFooter(int differentFirstPageHeaderFooter) {
		this.differentFirstPageHeaderFooter = differentFirstPageHeaderFooter;
	}
	
	public int getFirstPageTray() {
		return firstPageTray;
	}
	public void setFirstPageTray(int firstPageTray) {
		this.firstPageTray = firstPageTray;
	}
	
	/**
	 * 指定页脚距文档底部的距离。
	 * @return
	 */
	public float getFooterDistance() {
		return footerDistance;
	}
	public void setFooterDistance(float footerDistance) {
		this.footerDistance = footerDistance;
	}
	
	/**
	 * 获取或设置装订线的宽度。可读/写
	 * @return
	 */
	public float getGutter() {
		return gutter;
	}
	public void setGutter(float gutter) {
		this.gutter = gutter;
	}
	
	/**
	 * 指定装订线的位置。可读/写 
	 * @return
	 */
	public int getGutterPos() {
		return gutterPos;
	}
	public void setGutterPos(int gutterPos) {
		this.gutterPos = gutterPos;
	}
	
	/**
	 * 指定装订线的样式。可读写 
	 * @return
	 */
	public int getGutterStyle() {
		return gutterStyle;
	}
	public void setGutterStyle(int gutterStyle) {
		this.gutterStyle = gutterStyle;
	}
	
	/**
	 * 指定页眉距文档顶部的距离。
	 * @return
	 */
	public float getHeaderDistance() {
		return headerDistance;
	}
	public void setHeaderDistance(float headerDistance) {
		this.headerDistance = headerDistance;
	}
	
	public int getLayoutMode() {
		return layoutMode;
	}
	public void setLayoutMode(int layoutMode) {
		this.layoutMode = layoutMode;
	}
	
	public float getLeftMargin() {
		return (float)WPUtil.round(mPageSetup.getLeftMargin(),1);
	}
	public void setLeftMargin(float leftMargin) {
		mPageSetup.setLeftMargin(leftMargin);
		apply();
	}

	/**
	 * 获取 LineNumbering 对象 
	 * @return
	 */
	public LineNumbering getLineNumbering() {
		// Stays null until setLineNumbering is called, since nothing else in this class assigns
		// it; getTextColumns behaves the same way.
		return lineNumbering;
	}
	public void setLineNumbering(LineNumbering lineNumbering) {
		this.lineNumbering = lineNumbering;
	}
	
	/**
	 * 指定每页上的文本行数。(单位为：行)
	 * @return
	 */
	public float getLinesPage() {
		return linesPage;
	}
	public void setLinesPage(float linesPage) {
		this.linesPage = linesPage;
	}
	
	/**
	 * 指定文档是否使用镜像边界。
	 * @return
	 */
	public int getMirrorMargins() {
		return mirrorMargins;
	}
	public void setMirrorMargins(int mirrorMargins) {
		this.mirrorMargins = mirrorMargins;
	}
	
	public int getOddAndEvenPagesHeaderFooter() {
		return oddAndEvenPagesHeaderFooter;
	}
	public void setOddAndEvenPagesHeaderFooter(int oddAndEvenPagesHeaderFooter) {
		this.oddAndEvenPagesHeaderFooter = oddAndEvenPagesHeaderFooter;
	}
	
	/**
	 * 获取或设置一个 Long值，该Long值指定打印方向。l可以是下列WdOrientation常量之一：wdOrientLandscape,wdOrientPortrait
	 * @return
	 */
	public int getOrientation() {
		// Flips the lowest bit both ways: model 0 reads as 1 and model 1 as 0, and setOrientation
		// flips again before storing, so a value written is read back unchanged.
		return mPageSetup.getOrientation() ^ 1;
	}
	public void setOrientation(int orientation) {
		mPageSetup.setOrientation(orientation ^ 1);
		apply();
	}
	
	public int getOtherPagesTray() {
		return otherPagesTray;
	}
	public void setOtherPagesTray(int otherPagesTray) {
		this.otherPagesTray = otherPagesTray;
	}
	
	/**
	 * 指定页面的高度。
	 * @return
	 */
	public float getPageHeight() {
		// Page height and width come back as stored, without the one-decimal rounding that the
		// margin getters apply.
		return mPageSetup.getPageHeight();
	}
	public void setPageHeight(float pageHeight) {
		mPageSetup.setPageHeight(pageHeight);
		apply();
	}
	
	/**
	 * 指定页面的宽度。
	 * @return
	 */
	public float getPageWidth() {
		return mPageSetup.getPageWidth();
	}
	public void setPageWidth(float pageWidth) {
		mPageSetup.setPageWidth(pageWidth);
		apply();
	}
	
	public int getPaperSize() {
		return paperSize;
	}
	public void setPaperSize(int paperSize) {
		this.paperSize = paperSize;
	}
	
	/**
	 * 返回保留一位小数的右边距。
	 * @return
	 */
	public float getRightMargin() {
		return (float)WPUtil.round(mPageSetup.getRightMargin(),1);
	}
	public void setRightMargin(float rightMargin) {
		mPageSetup.setRightMargin(rightMargin);
		apply();
	}
	
	public int getSectionDirection() {
		return sectionDirection;
	}
	public void setSectionDirection(int sectionDirection) {
		this.sectionDirection = sectionDirection;
	}
	
	public int getSectionStart() {
		return sectionStart;
	}
	public void setSectionStart(int sectionStart) {
		this.sectionStart = sectionStart;
	}
	
	public boolean isShowGrid() {
		return showGrid;
	}
	public void setShowGrid(boolean showGrid) {
		this.showGrid = showGrid;
	}
	
	public int getSuppressEndnotes() {
		return suppressEndnotes;
	}
	public void setSuppressEndnotes(int suppressEndnotes) {
		this.suppressEndnotes = suppressEndnotes;
	}
	
	
	/**
	 * 获取一个 TextColumns 对象，该对象表示文档中的节或一组页或单个页的各栏。
	 * @return
	 */
	public TextColumns getTextColumns() {
		return textColumns;
	}
	public void setTextColumns(TextColumns textColumns) {
		this.textColumns = textColumns;
	}
	public float getTopMargin() {
		return (float)WPUtil.round(mPageSetup.getTopMargin(),1);
	}
	public void setTopMargin(float topMargin) {
		mPageSetup.setTopMargin(topMargin);
		apply();
	}
	
	public boolean isTwoPagesOnOne() {
		return twoPagesOnOne;
	}
	public void setTwoPagesOnOne(boolean twoPagesOnOne) {
		this.twoPagesOnOne = twoPagesOnOne;
	}
	public int getVerticalAlignment() {
		return verticalAlignment;
	}
	public void setVerticalAlignment(int verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}
	public void togglePortrait() {
		
	}
	// 将页面设置写回所属的文档或区域
	private void apply(){
		Object parent = getParent();
		if(parent instanceof Document){
			Document document = (Document) parent;
			// A document applies the setup through its content model, while a range applies it
			// through its own model.
			document.getMDocument().getContent().applyPageSetup(mPageSetup);
		}else if(parent instanceof Range){
			Range range = (Range) parent;
			range.getMRange().applyPageSetup(mPageSetup);
		}
		
	}
}
