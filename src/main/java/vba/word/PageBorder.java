/*
 * Maps one border side, chosen by its type code, onto a page border attribute taken from the
 * borders collection, and pushes each style or visibility change back through
 * borders.applyForPageBorder(). Visibility is not stored on its own: a side counts as shown when
 * its style is 0 or more, and showing or hiding it adjusts that style and the attribute's display
 * value. The art, color, width and inside properties keep Border's behaviour unchanged.
 */
package vba.word;

import b.u.a.PageBorderAttribute;

public class PageBorder extends Border {
	public PageBorder(Application application, Object parent, Borders borders, int type){
		super(application, parent, borders, type);
	}
	
	@Override
	public void setVisible(boolean val) {
		// Showing a side keeps an existing style and sets style 0 only when none is set. Hiding it
		// clears only a style that is set.
		int styleLine = getLineStyle();
		PageBorderAttribute pPageBordersAttr = getPageBordersAttr();
		if (val) {
			pPageBordersAttr.setDisplay(4);
		} else {
			pPageBordersAttr.setDisplay(-1);
		}
		
		// Codes -8 and -4 both act on the right side, and -7 and -2 both act on the left, so two
		// codes can reach the same side.
		switch (type) {
		case -8: 
			if (val) {
				if (styleLine <= -1) {
					getPageBordersAttr().setRightStyle(0);
				}
			} else {
				if (styleLine > -1) {
					getPageBordersAttr().setRightStyle(-1);
				}
			}
			break;
		case -7: 
			if (val) {
				if (styleLine <= -1) {
					getPageBordersAttr().setLeftStyle(0);
				}
			} else {
				if (styleLine > -1) {
					getPageBordersAttr().setLeftStyle(-1);
				}
			}
			break;
		case -4: 
			if (val) {
				if (styleLine <= -1) {
					getPageBordersAttr().setRightStyle(0);
				}
			} else {
				if (styleLine > -1) {
					getPageBordersAttr().setRightStyle(-1);
				}
			}
			break;
		case -3: 
			if (val) {
				if (styleLine <= -1) {
					getPageBordersAttr().setBottomStyle(0);
				}
			} else {
				if (styleLine > -1) {
					getPageBordersAttr().setBottomStyle(-1);
				}
			}
			break;
		case -2: 
			if (val) {
				if (styleLine <= -1) {
					getPageBordersAttr().setLeftStyle(0);
				}
			} else {
				if (styleLine > -1) {
					getPageBordersAttr().setLeftStyle(-1);
				}
			}
			break;
		case -1:
			if (val) {
				if (styleLine <= -1) {
					getPageBordersAttr().setTopStyle(0);
				}
			} else {
				if (styleLine > -1) {
					getPageBordersAttr().setTopStyle(-1);
				}
			}
			break;
		}
		// Runs for every type code, so the display change is applied even when no side style was
		// touched.
		borders.applyForPageBorder();
	}
	
	@Override
	public void setArtStyle(int val){
		super.setArtStyle(val);
	}
	@Override
	public int getArtStyle(){
		return super.getArtStyle();
	}
	
	@Override
	public void setArtWidth(int val){
		super.setArtWidth(val);
	}
	@Override
	public int getArtWidth(){
		return super.getArtWidth();
	}
	
	@Override
	public void setColor(int val){
		super.setColor(val);
	}
	@Override
	public int getColor(){
		return super.getColor();
	}
	
	@Override
	public void setColorIndex(int val){
		super.setColorIndex(val);
	}
	@Override
	public int getColorIndex(){
		return super.getColorIndex();
	}
	
	@Override
	public boolean isInside(){
		return super.isInside();
	}
	
	@Override
	public void setLineStyle(int val) {
		// Display is set to 4 before the side is written, so even assigning style -1 leaves
		// display at 4.
		getPageBordersAttr().setDisplay(4);
		switch (type) {
		case -8: 
			getPageBordersAttr().setRightStyle(val);
			break;
		case -7: 
			getPageBordersAttr().setLeftStyle(val);
			break;
		case -4:
			getPageBordersAttr().setRightStyle(val);
			break;
		case -3:
			getPageBordersAttr().setBottomStyle(val);
			break;
		case -2:
			getPageBordersAttr().setLeftStyle(val);
			break;
		case -1: 
			getPageBordersAttr().setTopStyle(val);
			break;
		}
		borders.applyForPageBorder();
	}
	
	@Override
	public int getLineStyle() {
		switch (type) {
		case -8: 
			return getPageBordersAttr().getRightStyle();
		case -7: 
			return getPageBordersAttr().getLeftStyle();
		case -4: 
			return getPageBordersAttr().getRightStyle();
		case -3: 
			return getPageBordersAttr().getBottomStyle();
		case -2: 
			return getPageBordersAttr().getLeftStyle();
		case -1:
			return getPageBordersAttr().getTopStyle();
		}
		// An unmatched type code reads as style 0 here, which setVisible treats as a side that
		// already has a style.
		return 0;
	}
	
	@Override
	public void setLineWidth(int val){
		super.setLineWidth(val);
	}
	@Override
	public int getLineWidth(){
		return super.getLineWidth();
	}
	
	@Override
	public boolean isVisible() {
		// Starts at -1 so that an unmatched type code reports hidden, unlike getLineStyle's 0; for
		// example, a right side with style 0 is visible and one with style -1 is not.
		int styleLine = -1;
		switch (type) {
		case -8: 
			styleLine = getPageBordersAttr().getRightStyle();
			break;
		case -7: 
			styleLine = getPageBordersAttr().getLeftStyle();
			break;
		case -4: 
			styleLine = getPageBordersAttr().getRightStyle();
			break;
		case -3: 
			styleLine = getPageBordersAttr().getBottomStyle();
			break;
		case -2: 
			styleLine = getPageBordersAttr().getLeftStyle();
			break;
		case -1:
			styleLine = getPageBordersAttr().getTopStyle();
			break;
		}
		return styleLine >= 0;
	}
	
	/**
	 * Fetched from borders on each call, so every read and write goes to whatever attribute
	 * borders holds at that moment.
	 */
	private PageBorderAttribute getPageBordersAttr() {
		return borders.getMPageBorderAttribute();
	}
}
