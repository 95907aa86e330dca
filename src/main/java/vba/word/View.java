/*
 * Presents one document window's view settings to macros. Properties fall into three kinds: most
 * are plain fields that only remember the last value set, some read and write the ViewState passed
 * to the constructor, and a few act on the WordDocument through its doc view or through the
 * application's view options followed by a renderer refresh. Type and revisions view translate
 * between macro numbers and internal codes, so a value written may read back as a different
 * number.
 */
package vba.word;

import core.wp.doc.WordDocument;
import core.wp.view.ViewState;

import emo.system.AppContext;

import vba.office.OfficeBaseImpl;

public class View extends OfficeBaseImpl {
	
	/**
	 * Delegating properties read this live on each call, so they report the current state rather
	 * than a cached copy.
	 */
	private ViewState mView;
	/**
	 * Supplies the doc view, editor and model used by the comment, type, show-all and bookmark
	 * properties.
	 */
	private WordDocument viewDoc;

	public View(Object app, Object parent, ViewState view, WordDocument doc) {
		super(app, parent);
		mView = view;
		viewDoc = doc;
	}

	/**
	 * Like the other fields paired with a plain setter, this value lives only in this object: the
	 * getter returns the last value stored, false until then, and another View built over the same
	 * ViewState starts again from false.
	 */
	private boolean isDisplayBackgrounds;
	public void setDisplayBackgrounds(boolean displayBackgrounds) {
		isDisplayBackgrounds = displayBackgrounds;
	}
	public boolean isDisplayBackgrounds() {
		return isDisplayBackgrounds;
		
	}
	
	private boolean isDisplayPageBoundaries;
	public void setDisplayPageBoundaries(boolean displayPageBoundaries) {
		isDisplayPageBoundaries = displayPageBoundaries;
	}

	public boolean isDisplayPageBoundaries() {
		return isDisplayPageBoundaries;
		
	}
	
	private boolean isDisplaySmartTags;
	public void setDisplaySmartTags(boolean displaySmartTags) {
		isDisplaySmartTags = displaySmartTags;
	}

	public boolean isDisplaySmartTags() {
		return isDisplaySmartTags;
		
	}
	
	/**
	 * Kept apart from the view type, so setting draft leaves getType's result unchanged.
	 */
	private boolean isDraft;
	public void setDraft(boolean draft) {
		this.isDraft = draft;
	}

	public boolean isDraft() {
		return isDraft;
		
	}
	
	/**
	 * Stored as given with no range check, and reads 0 until set.
	 */
	private int fieldShading;
	public void setFieldShading(int fieldShading) {
		this.fieldShading = fieldShading;
	}

	public int getFieldShading() {
		return fieldShading;
		
	}
	
	private boolean isFullScreen;
	public void setFullScreen(boolean fullScreen) {
		isFullScreen = fullScreen;
	}

	public boolean isFullScreen() {
		return isFullScreen;
		
	}
	
	private boolean isMagnifier;
	public void setMagnifier(boolean magnifier) {
		isMagnifier = magnifier;
	}

	public boolean isMagnifier() {
		return isMagnifier;
		
	}
	
	private boolean isMailMergeDataView;
	public void setMailMergeDataView(boolean mailMergeDataView) {
		isMailMergeDataView = mailMergeDataView;
	}

	public boolean isMailMergeDataView() {
		return isMailMergeDataView;
		
	}
	
	private boolean isReadingLayout;
	public void setReadingLayout(boolean readingLayout) {
		// Reading layout is held by ViewState, so it is shared by every View built over that
		// state.
		mView.setReadingLayout(readingLayout);
	}

	public boolean isReadingLayout() {
		return mView.isReadingLayout();
		
	}
	
	private boolean isReadingLayoutActualView;
	public void setReadingLayoutActualView(boolean readingLayoutActualView) {
		isReadingLayoutActualView = readingLayoutActualView;
	}

	public boolean isReadingLayoutActualView() {
		return isReadingLayoutActualView;
		
	}
	
	private boolean isReadingLayoutAllowMultiplePages;
	public void setReadingLayoutAllowMultiplePages(boolean readingLayoutAllowMultiplePages) {
		isReadingLayoutAllowMultiplePages = readingLayoutAllowMultiplePages;
	}

	public boolean isReadingLayoutAllowMultiplePages() {
		return isReadingLayoutAllowMultiplePages;
		
	}
	
	public Reviewers getReviewers() {
		
		// A new Reviewers wrapper is made on every call around the view state's reviewers, with
		// this view as parent, so two calls do not return the same object.
		return new Reviewers((Application) getApplication(), this, mView.getReviewers());
	}
	
	private boolean isRevisionsBalloonShowConnectingLines;
	public void setRevisionsBalloonShowConnectingLines(boolean revisionsBalloonShowConnectingLines) {
		isRevisionsBalloonShowConnectingLines = revisionsBalloonShowConnectingLines;
	}

	public boolean isRevisionsBalloonShowConnectingLines() {
		return isRevisionsBalloonShowConnectingLines;
		
	}
	
    /**
     * Any int is accepted, and nothing checks that it names a valid side.
     */
    private int revisionsBalloonSide;
    public void setRevisionsBalloonSide(int revisionsBalloonSide) {
        this.revisionsBalloonSide = revisionsBalloonSide;
    }

    public int getRevisionsBalloonSide() {
        return revisionsBalloonSide;
        
    }
    
    private float revisionsBalloonWidth;
    public void setRevisionsBalloonWidth(float revisionsBalloonWidth) {
        this.revisionsBalloonWidth = revisionsBalloonWidth;
    }

    public float getRevisionsBalloonWidth() {
        return revisionsBalloonWidth;
        
    }
    
    
    private int revisionsBalloonWidthType;
    public void setRevisionsBalloonWidthType(int revisionsBalloonWidthType) {
        this.revisionsBalloonWidthType = revisionsBalloonWidthType;
    }

    public int getRevisionsBalloonWidthType() {
        return revisionsBalloonWidthType;
        
    }
    
    /**
     * Unlike the revisions view, this mode is kept locally and never reaches ViewState.
     */
    private int revisionsMode;
    public void setRevisionsMode(int revisionsMode) {
        this.revisionsMode = revisionsMode;
    }

    public int getRevisionsMode() {
        return revisionsMode;
        
    }
    
    public void setRevisionsView(int revisionsView) {
        // Macro value 1 becomes internal code 2 and every other value becomes 0, so setting 1
        // reads back as 1 while setting 5 reads back as 0.
        mView.setRevisionsView(revisionsView == 1 ? 2 : 0);
        
    }
    
    /**
     * Internal codes collapse to two macro values: 0 and 1 read as 0, 2 and 3 read as 1, anything
     * else as 0.
     */
    public int getRevisionsView() {
        int view=mView.getRevisionsView();
        int result=0;
        switch (view) {
        case 0:
        case 1:
            result=0;
            break;

        case 2:
        case 3:
            
            result=1;
            break;
        default:
            break;
        }
        
        return result;
        
    }
    
    private int seekView;
    public void setSeekView(int seekView) {
        // Passed to ViewState with no translation, so the getter returns exactly what was set.
        mView.setSeekView(seekView);
    }

    public int getSeekView() {
        return mView.getSeekView();
        
    }
    
    private int shadeEditableRanges;
    public void setShadeEditableRanges(int shadeEditableRanges) {
        this.shadeEditableRanges = shadeEditableRanges;
    }

    public int getShadeEditableRanges() {
        return shadeEditableRanges;
        
    }
    
    private boolean isShowAll;
    public void setShowAll(boolean showAll) {
        // Updates the option through the application's main control, then refreshes this
        // document's renderer with flag 15 so the display follows the new setting.
        AppContext app=((Application)this.getApplication()).getMainControl();
        app.getViewOptions().setShowAll(app, showAll);
        this.viewDoc.getEditor().getRenderer().refresh(viewDoc.getEditor(), 15);
    }

    public boolean isShowAll() {
        AppContext app=((Application)this.getApplication()).getMainControl();
       // Asks the view options about this document's model on every call.
       return app.getViewOptions().isShowAll(this.viewDoc.getModel());
        
    }
    
    private boolean isShowAnimation;
    public void setShowAnimation(boolean showAnimation) {
        isShowAnimation = showAnimation;
    }

    public boolean isShowAnimation() {
        return isShowAnimation;
        
    }
    
    private boolean isShowBookmarks;
    public void setShowBookmarks(boolean showBookmarks) {
        // Same update-then-refresh sequence as setShowAll.
        AppContext app=((Application)this.getApplication()).getMainControl();
        app.getViewOptions().setShowBookmarks(app, showBookmarks);
        this.viewDoc.getEditor().getRenderer().refresh(viewDoc.getEditor(), 15);
    }

    public boolean isShowBookmarks() {
        AppContext app=((Application)this.getApplication()).getMainControl();
       // Unlike isShowAll, this query passes no document model.
       return app.getViewOptions().isShowBookmarks();
    }
    
    public void setShowComments(boolean showComments) {
        // Comment visibility lives on the document's doc view rather than on ViewState.
        viewDoc.getDocView().getCommentOptions().setVisible(showComments);
    }

    public boolean isShowComments() {
        return viewDoc.getDocView().getCommentOptions().isVisible();
        
    }
    
    private boolean isShowDrawings;
    public void setShowDrawings(boolean showDrawings) {
        isShowDrawings = showDrawings;
    }

    public boolean isShowDrawings() {
        return isShowDrawings;
        
    }
    
    private boolean isShowFieldCodes;
    public void setShowFieldCodes(boolean showFieldCodes) {
        isShowFieldCodes = showFieldCodes;
    }

    public boolean isShowFieldCodes() {
        return isShowFieldCodes;
        
    }
    
    private boolean isShowFirstLineOnly;
    public void setShowFirstLineOnly(boolean showFirstLineOnly) {
        isShowFirstLineOnly = showFirstLineOnly;
    }

    public boolean isShowFirstLineOnly() {
        return isShowFirstLineOnly;
        
    }
    
    private boolean isShowFormat;
    public void setShowFormat(boolean showFormat) {
        isShowFormat = showFormat;
    }

    public boolean isShowFormat() {
        return isShowFormat;
        
    }
    
    private boolean isShowFormatChanges;
    public void setShowFormatChanges(boolean showFormatChanges) {
        isShowFormatChanges = showFormatChanges;
    }

    public boolean isShowFormatChanges() {
        return isShowFormatChanges;
        
    }
    
    private boolean isShowHiddenText;
    public void setShowHiddenText(boolean showHiddenText) {
        isShowHiddenText = showHiddenText;
    }

    public boolean isShowHiddenText() {
        return isShowHiddenText;
        
    }
    
    private boolean isShowHighlight;
    public void setShowHighlight(boolean showHighlight) {
        isShowHighlight = showHighlight;
    }

    public boolean isShowHighlight() {
        return isShowHighlight;
        
    }
    
    private boolean isShowHyphens;
    public void setShowHyphens(boolean showHyphens) {
        isShowHyphens = showHyphens;
    }

    public boolean isShowHyphens() {
        return isShowHyphens;
        
    }
    
    private boolean isShowInkAnnotations;
    public void setShowInkAnnotations(boolean showInkAnnotations) {
        isShowInkAnnotations = showInkAnnotations;
    }

    public boolean isShowInkAnnotations() {
        return isShowInkAnnotations;
        
    }
    
    private boolean isShowInsertionsAndDeletions;
    public void setShowInsertionsAndDeletions(boolean showInsertionsAndDeletions) {
        isShowInsertionsAndDeletions = showInsertionsAndDeletions;
    }

    public boolean isShowInsertionsAndDeletions() {
        return isShowInsertionsAndDeletions;
        
    }
    
    private boolean isShowMainTextLayer;
    public void setShowMainTextLayer(boolean showMainTextLayer) {
        isShowMainTextLayer = showMainTextLayer;
    }

    public boolean isShowMainTextLayer() {
        return isShowMainTextLayer;
        
    }
    
    private boolean isShowObjectAnchors;
    public void setShowObjectAnchors(boolean showObjectAnchors) {
        isShowObjectAnchors = showObjectAnchors;
    }

    public boolean isShowObjectAnchors() {
        return isShowObjectAnchors;
        
    }
    
    private boolean isShowOptionalBreaks;
    public void setShowOptionalBreaks(boolean showOptionalBreaks) {
        isShowOptionalBreaks = showOptionalBreaks;
    }

    public boolean isShowOptionalBreaks() {
        return isShowOptionalBreaks;
        
    }
    
    private boolean isShowParagraphs;
    public void setShowParagraphs(boolean showParagraphs) {
        isShowParagraphs = showParagraphs;
    }

    public boolean isShowParagraphs() {
        return isShowParagraphs;
        
    }
    
    private boolean isShowPicturePlaceHolders;
    public void setShowPicturePlaceHolders(boolean showPicturePlaceHolders) {
        isShowPicturePlaceHolders = showPicturePlaceHolders;
    }

    public boolean isShowPicturePlaceHolders() {
        return isShowPicturePlaceHolders;
        
    }
    
    public void setShowRevisionsAndComments(boolean showRevisionsAndComments) {
        // Delegates to ViewState, so the value is shared with any other View over the same state.
        mView.setShowRevisionsAndComments(showRevisionsAndComments);
    }

    public boolean isShowRevisionsAndComments() {
        return mView.isShowRevisionsAndComments();
        
    }
    
    private boolean isShowSpaces;
    public void setShowSpaces(boolean showSpaces) {
        isShowSpaces = showSpaces;
    }

    public boolean isShowSpaces() {
        return isShowSpaces;
        
    }
    
    private boolean isShowTabs;
    public void setShowTabs(boolean showTabs) {
        isShowTabs = showTabs;
    }

    public boolean isShowTabs() {
        return isShowTabs;
        
    }
    
    private boolean isShowTextBoundaries;
    public void setShowTextBoundaries(boolean showTextBoundaries) {
        isShowTextBoundaries = showTextBoundaries;
    }

    public boolean isShowTextBoundaries() {
        return isShowTextBoundaries;
        
    }
    
    private boolean isShowXMLMarkup;
    public void setShowXMLMarkup(boolean showXMLMarkup) {
        isShowXMLMarkup = showXMLMarkup;
    }

    public boolean isShowXMLMarkup() {
        return isShowXMLMarkup;
        
    }
    
    private int splitSpecial;
    public void setSplitSpecial(int splitSpecial) {
        this.splitSpecial = splitSpecial;
    }

    public int getSplitSpecial() {
        return splitSpecial;
        
    }
    
    private boolean isTableGridlines;
    public void setTableGridlines(boolean tableGridlines) {
        isTableGridlines = tableGridlines;
    }

    public boolean isTableGridlines() {
        return isTableGridlines;
        
    }
    
    private int type;
    public void setType(int type) {
        // maps the macro view type to the internal view code
        int viewCode = 0;
        // Macro types map 1 to 2, 2 to 1, 3 to 0, 4 to 5, 5 to 0, 6 to 3 and 7 to 25, and unknown
        // values fall to 0; types 3 and 5 share code 0, so setting 5 reads back as 3.
        switch (type) {
            case 1:
                viewCode = 2;
                break;
            case 2:
                viewCode = 1;
                break;
            case 3:
                viewCode = 0;
                break;
            case 4:
                viewCode = 5;
                break;
            case 5:
                viewCode = 0;
                break;
            case 6:
                viewCode = 3;
                break;
            case 7:
            	viewCode=25;
            	break;
            default:
                break;
        }
        // ViewState and the doc view receive the same code, and getType reads only ViewState, so
        // setting both keeps the reported type matching the displayed one.
        mView.setType(viewCode);
        viewDoc.getDocView().setViewType(viewCode);
    }

    public int getType() {
        // maps the internal view code back to the macro view type
        int result = 3;
        // An internal code with no case here, such as 4, yields 3, the same as code 0.
        switch (mView.getType()) {
            case 0:
                result = 3;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 1;
                break;
            case 3:
                result = 6;
                break;
            case 5:
                result = 4;
                break;
            case 25:
            	result=7;
            	break;
            default:
                break;
        }

        return result;
    }
    
    private boolean isWrapToWindow;
    public void setWrapToWindow(boolean wrapToWindow) {
        isWrapToWindow = wrapToWindow;
    }

    public boolean isWrapToWindow() {
        return isWrapToWindow;
        
    }
    
    public Zoom getZoom() {
        // A new Zoom is made on each call, with this view passed both as parent and as the view it
        // works on.
        return new Zoom((Application) getApplication(), this, this);
    }
    
    public void collapseOutline(Range range) {
    }
    
    public void expandOutline(Range range) {
    }
    
    public void nextHeaderFooter() {
    }
    
    public void previousHeaderFooter() {
    }

    public void showAllHeadings() {
    }
    
    public void showHeading(int level) {
    }

    /**
     * Gives subclasses and classes in this package access to the document this view was built
     * with.
     */
    protected WordDocument getMDoc() {

        return this.viewDoc;
    }
 
}
