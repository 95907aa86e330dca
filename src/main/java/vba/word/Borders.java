package vba.word;

import b.u.a.PageBorderAttribute;

import engine.text.attribute.BorderAttribute;

import java.awt.Color;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;
import vba.office.Utilities;

/**
 * {@vba.class} {@vba.full.name} vba.word.Borders
 * 
 */
public class Borders extends OfficeBaseImpl {
	
	/**
	 * Holds the border attribute for text and table borders. Only the first constructor sets it,
	 * and it stays null in a page-border collection.
	 */
	private BorderAttribute bordersAttr;
	private PageBorderAttribute pageBordersAttr;
	
		
	public Borders(Application app, Object parent, BorderAttribute attr) {
		super(app, parent);		
		this.bordersAttr = attr;
	}
	
	public Borders(Application app, Object parent, PageBorderAttribute pbAttr) {
		super(app, parent);
		this.pageBordersAttr = pbAttr;
		// Switches this collection to page-border mode so checkPageBorder lets the page-only
		// members through.
		borderType = 1;
	}
	
	protected BorderAttribute getMBorderAttribute() {
		return bordersAttr;
	}

	protected PageBorderAttribute getMPageBorderAttribute() {
		return pageBordersAttr;	
	}

	/**
	 * {@vba.property} {@vba.property.name} AlwaysInFront
	 * {@vba.property.full.name} vba.word.Borders.AlwaysInFront
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 指定是否始终在前或在后显示文档边框。
	 */
	public void setAlwaysInFront(boolean value) {
	}
	
	/**
	 * {@vba.property} {@vba.property.name} AlwaysInFront
	 * {@vba.property.full.name} vba.word.Borders.AlwaysInFront
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回或设置是否始终在前或在后显示文档边框。
	 */
	public boolean isAlwaysInFront() {
		return false;
	}
	
	/**
	 * {@vba.Method} {@vba.Method.name} ApplyPageBordersToAllSections
	 * {@vba.Method.full.name} vba.word.Borders.ApplyPageBordersToAllSections
	 * {@vba.Method.desc} 对文档中的所有节应用页面边框。
	 */
	public void applyPageBordersToAllSections(){
		// Only a page-border collection can be copied to the sections. Text borders fail here
		// before the owner chain is searched.
		checkPageBorder();
		Document doc = null;
		Object parent = this.getParent();
		// Walks up the owner chain to the first Document. It stops at the first owner that is not
		// an OfficeBaseImpl, and then doc stays null and no section is touched.
		while (parent instanceof OfficeBaseImpl) {
			if (parent instanceof Document) {
				doc = (Document)parent;
				break;
			}
			else {
				parent = ((OfficeBaseImpl)parent).getParent();
			}
		}
		if (doc != null) {
			Sections sections = doc.getSections();
			int count = sections.getCount();
			Section section = null;
			// Section indexes are 1-based, so the loop runs from 1 through count inclusive. A null
			// section is skipped, and the remaining sections are still processed.
			for (int i = 1; i <= count; ++i) {
				section = sections.item(i);
				if (section != null) {
					section.setBorders(this);
				}
		    }
		}
	}	
	
	/**
	 * {@vba.property} {@vba.property.name} Count
	 * {@vba.property.full.name} vba.word.Borders.Count
	 * {@vba.property.datatype} Long (Long business property)
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回 Border 对象或 Column 对象的集合中对象的个数。
	 */
	public int getCount(){
		// Keep in step with maxCount in item(). The count returned here is also the largest
		// positive index item() accepts for the same parent.
		Object parent = this.getParent();
		if (parent instanceof Selection){
			return 6;
		}
		else if (parent instanceof Range){
			return 4;
		}
		else if (parent instanceof Paragraphs){
			return 5;
		}
		else if (parent instanceof Paragraph){
			return 4;
		}
		return 4;
	}
	
	/**
	 * {@vba.property} {@vba.property.name} DistanceFrom
	 * {@vba.property.full.name} vba.word.Borders.DistanceFrom
	 * {@vba.property.datatype} Long (Long constant)
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回或设置页面上的边框到页边的间距。
	 */
	public int getDistanceFrom() {
		checkPageBorder();
		// Collapses the stored value to a flag: a stored 0 reads as 0 and any other value reads as
		// 1.
		return pageBordersAttr.getDistanceFrom() == 0 ? 0 : 1;
	}
	
	/**
	 * {@vba.property} {@vba.property.name} DistanceFrom
	 * {@vba.property.full.name} vba.word.Borders.DistanceFrom
	 * {@vba.property.datatype} Long (Long constant)
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 返回或设置页面上的边框到页边的间距。
	 */
	public void setDistanceFrom(int pdBorderMeasure) {
		checkPageBorder();
		pageBordersAttr.setDistanceFrom(pdBorderMeasure);
	}
	
	/**
	 * {@vba.property} {@vba.property.name} DistanceFromBottom
	 * {@vba.property.full.name} vba.word.Borders.DistanceFromBottom
	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回 Border 对象下方边框的间距 (磅)。
	 */
	public int getDistanceFromBottom() {
		checkPageBorder();
		return pageBordersAttr.getDistanceBottom();
	}
	
	/**
	 * {@vba.property} {@vba.property.name} DistanceFromBottom
	 * {@vba.property.full.name} vba.word.Borders.DistanceFromBottom
	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 返回 Border 对象下方边框的间距 (磅)。
	 */
	public void setDistanceFromBottom(int distance) {
		checkPageBorder();
		pageBordersAttr.setDistanceBottom(distance);
		// The new distance is reapplied only when the owner is a Section. For other owners the
		// attribute changes and nothing is reapplied.
		applyForPageBorder();
	}
	
	/**
	 * {@vba.property} {@vba.property.name} DistanceFromLeft
	 * {@vba.property.full.name} vba.word.Borders.DistanceFromLeft
	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回 Border 对象左边框的间距 (磅)。
	 */
	public int getDistanceFromLeft() {
		checkPageBorder();
		return pageBordersAttr.getDistanceLeft();
	}

	/**
	 * {@vba.property} {@vba.property.name} DistanceFromLeft
	 * {@vba.property.full.name} vba.word.Borders.DistanceFromLeft
	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 返回 Border 对象左边框的间距 (磅)。
	 */
	public void setDistanceFromLeft(int distance) {
		checkPageBorder();
		if (item(-2) != null) {
			pageBordersAttr.setDistanceLeft(distance);
			applyForPageBorder();
		}
	}

	
	/**
	 * {@vba.property} {@vba.property.name} DistanceFromRight
	 * {@vba.property.full.name} vba.word.Borders.DistanceFromRight
	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回 Border 对象右边框的间距 (磅)。
	 */
	public int getDistanceFromRight() {
		checkPageBorder();
		return pageBordersAttr.getDistanceRight();
	}
	
	/**
	 * {@vba.property} {@vba.property.name} DistanceFromRight
	 * {@vba.property.full.name} vba.word.Borders.DistanceFromRight
	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 返回 Border 对象右边框的间距 (磅)。
	 */
	public void setDistanceFromRight(int distance) {
		checkPageBorder();
		pageBordersAttr.setDistanceRight(distance);
		applyForPageBorder();
	}
	
	/**
	 * {@vba.property} {@vba.property.name} DistanceFromTop
	 * {@vba.property.full.name} vba.word.Borders.DistanceFromTop
	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回 Border 对象上边框的间距 (磅)。
	 */
	public int getDistanceFromTop() {
		checkPageBorder();
		return pageBordersAttr.getDistanceTop();
	}
	
	/**
	 * {@vba.property} {@vba.property.name} DistanceFromTop
	 * {@vba.property.full.name} vba.word.Borders.DistanceFromTop
	 * {@vba.property.datatype} Single
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 返回 Border 对象上边框的间距 (磅)。
	 */
	public void setDistanceFromTop(int distance) {
		checkPageBorder();
		pageBordersAttr.setDistanceTop(distance);
		applyForPageBorder();
	}
	
	public int getEnable(){
		
		return 0;
		
	}
	
	public void setEnable(int value){
		
	}
	
	/**
	 * {@vba.property} {@vba.property.name} EnableFirstPageInSection
	 * {@vba.property.full.name} vba.word.Borders.EnableFirstPageInSection
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 此属性为 True 时，显示文档的指定节的首页的边框。
	 *                      可以从而不同于其它页面。 
	 */
	public void setEnableFirstPageInSection(boolean value) {
		checkPageBorder();
		// Off takes back only this flag's own value, so the other pages' setting stays.
		if (value || pageBordersAttr.getApplyTo() == 2) {
			pageBordersAttr.setApplyTo(value ? 2 : 0);
		}
	}
	
	/**
	 * {@vba.property} {@vba.property.name} EnableFirstPageInSection
	 * {@vba.property.full.name} vba.word.Borders.EnableFirstPageInSection
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 此属性为 True 时，显示文档的指定节的首页的边框。
	 *                      可以从而不同于其它页面。 
	 */
	public boolean isEnableFirstPageInSection() {
		checkPageBorder();
		// Reads true only when the stored value is 2. setEnableOtherPagesInSection stores 3, so at
		// most one of the two getters reports true at a time.
		return (pageBordersAttr.getApplyTo() == 2);
	}
	
	/**
	 * {@vba.property} {@vba.property.name} EnableOtherPagesInSection
	 * {@vba.property.full.name} vba.word.Borders.EnableOtherPagesInSection
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 此属性为 true 时，显示文档的指定节除首页外其它页的边框。
	 */
	public void setEnableOtherPagesInSection(boolean value) {
		checkPageBorder();
		// Off takes back only this flag's own value, so the first page's setting stays.
		if (value || pageBordersAttr.getApplyTo() == 3) {
			pageBordersAttr.setApplyTo(value ? 3 : 0);
		}
	}

	/**
	 * {@vba.property} {@vba.property.name} EnableOtherPagesInSection
	 * {@vba.property.full.name} vba.word.Borders.EnableOtherPagesInSection
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 此属性为 true 时，显示文档的指定节除首页外其它页的边框。
	 */
	public boolean isEnableOtherPagesInSection() {
		checkPageBorder();
		return (pageBordersAttr.getApplyTo() == 3);
	}
	
	
	/**
	 * {@vba.property} {@vba.property.name} HasHorizontal
	 * {@vba.property.full.name} vba.word.Borders.HasHorizontal
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 在表边框中指定或确定水平线。
	 */
	public boolean isHasHorizontal() {
		// Reads bordersAttr, so this works only on a collection built by the first constructor. A
		// stored -1 means no horizontal line, and any other value counts as present.
		return bordersAttr.getInsideHorizontalStyle() != -1;
	}
	
	/**
	 * {@vba.property} {@vba.property.name} HasVertical
	 * {@vba.property.full.name} vba.word.Borders.HasVertical
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 在表边框中指定或确定垂直线。
	 */
	public boolean isHasVertical() {
		return bordersAttr.getInsideVerticalStyle() != -1;
	}
	
	/**
	 * {@vba.property} {@vba.property.name} InsideColor
	 * {@vba.property.full.name} vba.word.Borders.InsideColor
	 * {@vba.property.datatype} Color
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 设置 Border 对象的边框颜色为 WdColor 常数的颜色。
	 */
	public void setInsideColor(Color rhs) {
		
	}

	/**
	 * {@vba.property} {@vba.property.name} InsideColor
	 * {@vba.property.full.name} vba.word.Borders.InsideColor
	 * {@vba.property.datatype} Color
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回或设置某一个指定 Border 对象的边框颜色，该对象为 WdColor 常数之一。
	 */
	public Color getInsideColor() {
		
		return null;
	}
	
	/**
	 * {@vba.property} {@vba.property.name} InsideColorIndex
	 * {@vba.property.full.name} vba.word.Borders.InsideColorIndex
	 * {@vba.property.datatype} Long
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 设置 Border 对象的边框颜色为 WdColorIndex 常数的颜色。
	 */
	public void setInsideColorIndex(int rhs) {
		
	}
	
	/**
	 * {@vba.property} {@vba.property.name} InsideColorIndex
	 * {@vba.property.full.name} vba.word.Borders.InsideColorIndex
	 * {@vba.property.datatype} Long
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回或设置某一个指定 Border 对象的边框颜色，该对象的 WdColor 常数的颜色。 
	 */
	public int getInsideColorIndex() {
		return 0;
	}
	
	/**
	 * {@vba.property} {@vba.property.name} InsideLineStyle
	 * {@vba.property.full.name} vba.word.Borders.InsideLineStyle
	 * {@vba.property.datatype} Long
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 设置 Border 对象的线型为 WdLineStyle 常数所设置的线型。
	 */
	public void setInsideLineStyle(int rhs) {
		
	}
	
	/**
	 * {@vba.property} {@vba.property.name} InsideLineStyle
	 * {@vba.property.full.name} vba.word.Borders.InsideLineStyle
	 * {@vba.property.datatype} Long
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回或设置某一个指定 Border 对象的线型。该对象为 WdLineStyle 常数之一。
	 */
	public int getInsideLineStyle() {
		return 0;
	}
	
	/**
	 * {@vba.property} {@vba.property.name} InsideLineWidth
	 * {@vba.property.full.name} vba.word.Borders.InsideLineWidth
	 * {@vba.property.datatype} Long
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 为文档、列或单元格中 Border 对象的线型指定 WdLineWidth 常数设置的线型。
	 */
	public void setInsideLineWidth(int rhs) {
		
	}
	
	/**
	 * {@vba.property} {@vba.property.name} InsideLineWidth
	 * {@vba.property.full.name} vba.word.Borders.InsideLineWidth
	 * {@vba.property.datatype} Long
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 返回或设置文档、列或单元格中某一个指定 Border 对象的线宽。该对象为 WdLineWidth 常数之一。
	 */
	public int getInsideLineWidth() {
		return 0;
	}
	
	/**
	 * {@vba.method} {@vba.method.name} Item
	 * {@vba.method.full.name} vba.word.Borders.Item
	 * {@vba.method.return.datatype} Border
	 * {@vba.method.return.name} 无
	 * {@vba.method.return.desc} 无
	 * {@vba.param.name} index
	 * {@vba.param.datatype} Long (WdBorderType 的索引常数)
	 * {@vba.param.desc} 指定的成员。WdBorderType 的索引常数。
	 * {@vba.method.desc} 返回一个 Border 对象
	 */
	public Border item(int index) {
		Object parent = this.getParent();
		// Upper bound for positive indexes, matching getCount for the same parent type: 6 for a
		// selection, 5 for paragraphs, 4 otherwise.
		int maxCount = 4;
		// Only positive indexes are range-checked and translated. Zero and negative values are
		// taken as border type constants and passed through.
		if( index >= 1 ) {
			if (parent instanceof Selection){
				maxCount = 6;
			}
			else if (parent instanceof Range){
				maxCount = 4;
			}
			else if (parent instanceof Paragraphs){
				maxCount = 5;
			}
			else if (parent instanceof Paragraph){
				maxCount = 4;
			}
			if( index > maxCount ) {
				throw new MacroRunException("输入内容已超出范围");
			}
			// positive collection indexes map to the negative border type constants
			switch( index ) {
			case 1 : index = -1; break;
			case 2 : index = -2; break;
			case 3 : index = -3; break;
			case 4 : index = -4; break;
			case 5 : index = -5; break;
			case 6 : index = -6; break;
			}
		}	
		// -1 through -8 and 0 pass through unchanged, and anything at -9 or below is rejected.
		// Index 3 on a Range becomes -3, while index 5 on a Range throws before reaching here.
		if( index <= -9 ) {
			throw new MacroRunException("输入内容已超出范围" + index);
		}
		
		// Section parents get a PageBorder and all other parents a plain Border. Both receive this
		// collection as their owner, and item never returns null.
		if(parent instanceof Section){
			return new PageBorder((Application)getApplication(), parent, this, index);
		}else 
			return new Border((Application)getApplication(), parent, this, index);
	
	}
	
	public void setJoinBorders(boolean pVal) {
		
	}
	
	public boolean isJoinBorders() {
		return false;
	}
	
	/**
	 * Writes the same color to positions 1 through 4, which item() maps to border types -1 through
	 * -4.
	 */
	public void setOutsideColor(int rhs) {
		for(int i = 1; i <= 4; i++ ) {
			this.item(i).setColor(rhs);
		}
	}
	
	public int getOutsideColor() {
		int color1 = item(1).getColor();
		int color2 = item(2).getColor();
		int color3 = item(3).getColor();
		int color4 = item(4).getColor();
		// A value is reported only when all four positions agree. Any difference returns 9999999,
		// and a common color is converted with translateToVBColor before it is returned.
		if( color1 == color2 && color3 == color4 && color1 == color4 ) {
			return Utilities.translateToVBColor(color1);
		}
		return 9999999;
	}
	
	public void setOutsideColorIndex(int rhs) {
		for(int i = 1; i <= 4; i++ ) {
			this.item(i).setColorIndex(rhs);
		}
	}
	
	public int getOutsideColorIndex() {
		int cIndex1 = item(1).getColorIndex();
		int cIndex2 = item(2).getColorIndex();
		int cIndex3 = item(3).getColorIndex();
		int cIndex4 = item(4).getColorIndex();
		if( cIndex1 == cIndex2 && cIndex3 == cIndex4 && cIndex1 == cIndex4 ) {
			return cIndex1;
		}
		return 9999999;
	}
	
	public void setOutsideLineStyle(Object pVal) {
		
		// A Boolean true becomes the application's default border line style and false becomes 0.
		// The value then falls through to the Integer handling, and any other type is ignored.
		if (pVal instanceof Boolean){
			if ((Boolean)pVal)
				pVal = ((Application)getApplication()).getOptions().getDefaultBorderLineStyle();
			else
				pVal = 0;
		}
		if (pVal instanceof Integer){
			// A nonzero style is written to each of the four positions in turn. Zero instead
			// clears the attribute this collection holds and reapplies it to the owner.
			if ((Integer)pVal != 0 ){
				for(int i = 1; i <= 4; i++ ) {
					this.item(i).setLineStyle((Integer) pVal);
				}
			}
			else {
				// Text mode clears through bordersAttr and reapplies to a selection, range or
				// paragraph owner. Page mode clears through pageBordersAttr and reapplies to a
				// section.
				if(borderType == 0){
					bordersAttr.setLineStyle(0);
					bordersAttr.resetLineStyle();
					applyForBorder();

				}else {
					pageBordersAttr.setDisplay(-1);
					applyForPageBorder();

				}
			}
	   }
	}
	
	public int getOutsideLineStyle() {
		int cStyle1 = item(1).getLineStyle();
		int cStyle2 = item(2).getLineStyle();
		int cStyle3 = item(3).getLineStyle();
		int cStyle4 = item(4).getLineStyle();
		if( cStyle1 == cStyle2 && cStyle3 == cStyle4 && cStyle1 == cStyle4 ) {
			return cStyle1;
		}
		return 9999999;
	}
	
	
	public void setOutsideLineWidth(int rhs) {
		// converts the width in eighths of a point to the internal width index
		switch( rhs ) {
		case 2 : rhs = 0; break;
		case 4 : rhs = 1; break;
		case 6 : rhs = 2; break;
		case 8 : rhs = 3; break;
		case 12: rhs = 4; break;
		case 18: rhs = 5; break;
		case 24: rhs = 6; break;
		case 36: rhs = 7; break;
		case 48: rhs = 8; break;
		default: rhs = 0; break;
		}
		for(int i = 1; i <= 4; i++ ) {
			this.item(i).setLineWidth(rhs);
		}
		
	}
	
	public int getOutsideLineWidth() {
		int lWidth1 = item(1).getLineWidth();
		int lWidth2 = item(2).getLineWidth();
		int lWidth3 = item(3).getLineWidth();
		int lWidth4 = item(4).getLineWidth();
		if( lWidth1 == lWidth2 && lWidth3 == lWidth4 && lWidth1 == lWidth4 ) {
			// Inverse of the mapping in setOutsideLineWidth, so index 4 reads back as 12. An index
			// outside 0 to 8 is returned as stored.
			switch( lWidth4 ) {
			case 0: return 2;
			case 1: return 4;
			case 2: return 6;
			case 3: return 8;
			case 4: return 12;
			case 5: return 18;
			case 6: return 24;
			case 7: return 36;
			case 8: return 48;
			default : return lWidth1;
			}
		}
		return 9999999;
	}
	
	public void setShadow(boolean pVal) {
		// On stores 2 and off stores 4. isShadow treats only 2 as on.
		bordersAttr.setLineStyle(pVal ? 2 : 4);
	}
	
	public boolean isShadow() {
		return bordersAttr.getLineStyle() == 2;
	}
	
	/**
	 * {@vba.property} {@vba.property.name} SurroundFooter
	 * {@vba.property.full.name} vba.word.Borders.SurroundFooter
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 此属性为 true 时，页面边框围绕页脚。
	 */
	public void setSurroundFooter(boolean value) {
		checkPageBorder();
		pageBordersAttr.setSurroundFooter(value);
	}

	/**
	 * {@vba.property} {@vba.property.name} SurroundFooter
	 * {@vba.property.full.name} vba.word.Borders.SurroundFooter
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 此属性为 true 时，页面边框围绕页脚。
	 */
	public boolean isSurroundFooter() {
		checkPageBorder();
		return pageBordersAttr.isSurroundFooter();
	}
	
	/**
	 * {@vba.property} {@vba.property.name} SurroundHeader
	 * {@vba.property.full.name} vba.word.Borders.SurroundHeader
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} W
	 * {@vba.property.desc} 此属性为 true 时，页面边框围绕页眉。
	 */
	public void setSurroundHeader(boolean value) {
		checkPageBorder();
		pageBordersAttr.setSurroundHeader(value);
	}
	
	/**
	 * {@vba.property} {@vba.property.name} SurroundHeader
	 * {@vba.property.full.name} vba.word.Borders.SurroundHeader
	 * {@vba.property.datatype} Boolean
	 * {@vba.property.accessmode} R
	 * {@vba.property.desc} 此属性为 true 时，页面边框围绕页眉。
	 */
	public boolean isSurroundHeader() {
		checkPageBorder();
		return pageBordersAttr.isSurroundHeader();
	}
	
	/**
	 * Guards every member that reads or writes pageBordersAttr. In text-border mode that field is
	 * null, so this macro error comes before any access to it.
	 */
	private void checkPageBorder() {
		if (borderType == 0) {
			throw new MacroRunException(" 此属性仅对页面边框有效！");
		}
	}
	
	protected void applyForPageBorder() {
		Object parent = this.getParent();
		// Only a Section owner receives the borders back. For any other owner this does nothing.
		if(parent instanceof Section){  
		   ((Section)parent).setBorders(this);
		}
	}

	protected void applyForBorder() {
		Object parent = this.getParent();
		// Reapplies this collection to a selection, range, paragraph or paragraphs owner. Any
		// other owner is left unchanged.
		if (parent instanceof Selection){
			((Selection)parent).setBorders(this);
		}else if (parent instanceof Range){
			((Range)parent).setBorders(this);	
		}else if (parent instanceof Paragraph){
			((Paragraph)parent).setBorders(this);
		}else if (parent instanceof Paragraphs){
			((Paragraphs)parent).setBorders(this);
		}
	}
	
	/**
	 * 0 is text or table border mode and 1 is page-border mode. Page-only members throw through
	 * checkPageBorder while it is 0, and setOutsideLineStyle uses it to pick which attribute to
	 * clear.
	 */
	protected int borderType = 0;	
}
