/*
 * Wraps a FontAttribute so macros can read and change character formatting with VBA-style integer
 * codes. A setter treats -1 as on, 9999998 as toggle and 9999999 as "ignore"; a getter reports
 * 9999999 for an attribute reading of 1. Built from a TextRange, it takes the range's attribute,
 * and when isApply is set the implemented setters end with apply(), which writes the whole
 * attribute back to that range. Built from a bare FontAttribute, it has no range, so setters
 * change only that attribute object. Many properties are placeholders: their setters do nothing
 * and their getters return fixed values.
 */
package vba.word;

import b.u.a.FontAttribute;
import engine.text.model.TextRange;

import java.awt.Color;

import vba.office.OfficeBaseImpl;
import vba.office.Utilities;
import vba.word.constants.YwColor;

public class Font extends OfficeBaseImpl {
	/**
	 * Every getter reads this attribute and every setter edits it. For the range constructor it is
	 * whatever range.getAttribute() returned.
	 */
	private FontAttribute mfont;
	/**
	 * Null when built from a FontAttribute. Then apply() writes nothing and getShading returns
	 * null.
	 */
	private TextRange range;
	/**
	 * When false, edits stay in mfont and are never written to a range. duplicate() always makes
	 * copies with this set to false.
	 */
	private boolean isApply;

	/**
	 * range must be non-null, because its attribute is read here, once.
	 */
	public Font(Object application, Object parent, TextRange range, boolean isApply) {
		super(application, parent);
		mfont = range.getAttribute();
		this.range = range;
		this.isApply = isApply;
	}
	public Font(Object application, Object parent, FontAttribute mfont, boolean isApply) {
		super(application, parent);
		this.mfont = mfont;
		this.isApply = isApply;
	}
	/**
	 * Writes all of mfont over the range in one setAttribute(mfont, false) call, so every setter
	 * pushes every property, not just the one it changed.
	 */
	private void apply() {
		if (isApply && range != null) {
			range.setAttribute(mfont, false);
		}
	}
	/**
	 * Returns the live attribute, not a copy. Edits made through it reach the range only when a
	 * later setter here runs apply().
	 */
	public FontAttribute getMFontAttribute() {
		return mfont;
	}

	// Values: 9999999 = undefined, 9999998 = toggle, -1 = true, 0 = false
	public void setAllCaps(int value) {
		if (value == 9999999)
		{
			// No flag changes and apply() is skipped.
			return;
		}
		else if (value == 9999998)
		{
			// Toggle changes the flag only when getAllCaps() reads 2 or 0. Any other reading leaves it as
			// is, though apply() still runs.
			int all = mfont.getAllCaps();
			if (all == 2) {
				mfont.setAllCaps(false);
			}
			else if (all == 0) {
				mfont.setAllCaps(true);
			}
		}
		else if (value == -1) {
			mfont.setAllCaps(true);
		}
		else {
			// Any value other than -1, 9999998 and 9999999 clears the flag, so 0 and 1 both turn
			// all caps off.
			mfont.setAllCaps(false);
		}
		apply();
	}

	public int getAllCaps() {
		// A reading of 1 reports 9999999, 2 reports -1 and anything else 0. The 0 and 2 readings
		// are the ones setAllCaps can toggle.
		int all = mfont.getAllCaps();
		if (all == 1) {
			return 9999999;
		}
		else if (all == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	/**
	 * This and the other empty setters in the class ignore their argument and never call apply().
	 * Their getters return fixed values such as 0, false, an empty string or null.
	 */
	public void setAnimation(int animation0) {

	}

	public int getAnimation() {
		return 0;
	}

	public void setBold(int value) {
		// getStyle() holds bold and italic in one style code: 1 and 3 count as bold, 2 and 3 as italic.
		// For example, italic (2) plus bold gives 3, and clearing bold from 3 gives 2.
		int bold = mfont.getStyle();
		// Toggle recurses with 0 or -1, so apply() runs twice: once inside the recursive call and
		// once at the end of this one.
		if (value == 9999998) {
			if (bold == 1 || bold == 3) {
				setBold(0);
			}
			else {
				setBold(-1);
			}
		}
		else if (value == -1) {
			if (bold == 2) {
				mfont.setStyle(3);
			} else {
				mfont.setStyle(1);
			}
		}
		else {
			// Clearing bold changes only styles 1 and 3. Styles 0 and 2 stay as they are, and
			// apply() still runs.
			if (bold == 3) {
				mfont.setStyle(2);
			}
			else if (bold == 1) {
				mfont.setStyle(0);
			}
		}
		apply();
	}

	public int getBold() {
		int bold = mfont.getStyle();
		// Example: style 2 (italic only) reports 0, style 3 reports -1, and -1 reports 9999999.
		return bold == -1 ? 9999999 : ((bold == 1 || bold == 3) ? -1 : 0);
	}

	public void setBoldBi(int value) {
		// This uses the same getStyle()/setStyle() style code as setBold, so it also changes regular bold.
		// Toggle delegates to setBold.
		int bold = mfont.getStyle();
		if (value == 9999998) {
			if (bold == 1 || bold == 3) {
				setBold(0);
			}
			else {
				setBold(-1);
			}
		}
		else if (value == -1) {
			if (bold == 2) {
				mfont.setStyle(3);
			} else {
				mfont.setStyle(1);
			}
		}
		else {
			if (bold == 3) {
				mfont.setStyle(2);
			}
			else if (bold == 1) {
				mfont.setStyle(0);
			}
		}
		apply();
	}

	public int getBoldBi() {
		int bold = mfont.getStyle();
		// Reads the same style code as getBold, so the two getters always return the same value.
		return bold == -1 ? 9999999 : ((bold == 1 || bold == 3) ? -1 : 0);
	}

	public void setBorders(Borders borders0) {

	}

	public Borders getBorders() {
		return null;
	}

	public void setColor(int value) {
		// Automatic color only sets the setAutoColor(true) flag and applies it. The
		// stored color value is left unchanged.
		if (value == 9999999) {
			mfont.setAutoColor(true);
			apply();
			return;
		}
		// The VBA color value is converted to a Java RGB int through Utilities. new Color(int)
		// then takes those RGB bits as an opaque color.
		int color = Utilities.translateToJavaColor(value);
		mfont.setColor(new Color(color));
		apply();
	}

	public int getColor() {

		boolean automatic = mfont.isAutoColor();
		// The auto flag takes precedence over any stored color.
		if (automatic) {
			return 9999999;
		}
		
		Color color = mfont.getColor();

		if (color == null) {
			// A missing color reads as black rather than as automatic.
			return YwColor.ywColorBlack;
		}
		// getRGB() includes the alpha byte, and translateToVBColor receives it unchanged.
		return Utilities.translateToVBColor((color.getRGB()));
	}

	public void setColorIndex(int colorIndex) {

		// The color index is stored through setIndexColor(), separately from the setColor()/getColor() color used by
		// setColor.
		Color color = Utilities.getJavaColorFromVBColorIndex(colorIndex);
		mfont.setIndexColor(color);
		apply();
	}

	public int getColorIndex() {
		Color color = mfont.getIndexColor();

		if (color == null) {
			// Without an index color the result is 1. Otherwise the Color is mapped back through
			// Utilities.
			return 1;
		}
		return Utilities.getVBColorIndexFromJavaColor(color);
	}

	public void setColorIndexBi(int colorIndexBi0) {

	}

	public int getColorIndexBi() {
		return 0;
	}

	public void setDiacriticColor(int diacriticColor0) {
	
	}

	public int getDiacriticColor() {
		return 0;
	}

	public boolean isDisableCharacterSpaceGrid() {
		return false;
	}

	public void setDisableCharacterSpaceGrid(boolean disableCharacterSpaceGrid) {
		
	}

	/**
	 * Same handling as setAllCaps: 9999999 returns without apply(), toggle flips only readings 2
	 * and 0, -1 sets the flag and any other value clears it.
	 */
	public void setDoubleStrikeThrough(int value) {
		if (value == 9999999)
		{
			return;
		}
		else if (value == 9999998)
		{
			int doubly = mfont.getDoubleStrike();
			if (doubly == 2) {
				mfont.setDoubleStrike(false);
			}
			else if (doubly == 0) {
				mfont.setDoubleStrike(true);
			}
		}
		else if (value == -1) {
			mfont.setDoubleStrike(true);
		}
		else {
			mfont.setDoubleStrike(false);
		}
		apply();
	}

	public int getDoubleStrikeThrough() {
		// A reading of 1 reports 9999999, 2 reports -1 and anything else 0.
		int doubly = mfont.getDoubleStrike();
		if (doubly == 1) {
			return 9999999;
		}
		else if (doubly == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	public Font duplicate()
	{
		// Copies never write back, because isApply is false. The copy made without a range gets
		// its own copy of mfont, so its edits stay out of this font.
		if (range != null)
			return new Font(getApplication(), getParent(), range, false);
		else
			return new Font(getApplication(), getParent(), mfont.copy(), false);
	}

	/**
	 * Emboss and engrave exclude each other. Turning emboss on, directly or by toggling from 0,
	 * clears engrave when getEngrave() reads above 0. Turning emboss off leaves engrave untouched.
	 */
	public void setEmboss(int value) {
		if (value == 9999999)
		{
			return;
		}
		else if (value == 9999998)
		{
			int embossed = mfont.getEmboss();
			if (embossed == 2) {
				mfont.setEmboss(false);
			}
			else if (embossed == 0) {
				mfont.setEmboss(true);
				if (mfont.getEngrave() > 0) {
					mfont.setEngrave(false);
				}
			}
		}
		else if (value == -1) {
			mfont.setEmboss(true);
			if (mfont.getEngrave() > 0) {
				mfont.setEngrave(false);
			}
		}
		else {
			mfont.setEmboss(false);
		}
		apply();
	}

	public int getEmboss() {
		int embossed = mfont.getEmboss();
		if (embossed == 1) {
			return 9999999;
		}
		else if (embossed == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	public void setEmphasisMark(int value) {

	}

	public int getEmphasisMark() {
		return 0;
	}

	/**
	 * Mirror of setEmboss: turning engrave on clears emboss when getEmboss() reads above 0.
	 */
	public void setEngrave(int value) {
		if (value == 9999999)
		{
			return;
		}
		else if (value == 9999998)
		{
			int engraved = mfont.getEngrave();
			if (engraved == 2) {
				mfont.setEngrave(false);
			}
			else if (engraved == 0) {
				mfont.setEngrave(true);
				if (mfont.getEmboss() > 0) {
					mfont.setEmboss(false);
				}
			}
		}
		else if (value == -1) {
			mfont.setEngrave(true);
			if (mfont.getEmboss() > 0) {
				mfont.setEmboss(false);
			}
		}
		else {
			mfont.setEngrave(false);
		}
		apply();
	}

	public int getEngrave() {
		int engraved = mfont.getEngrave();
		if (engraved == 1) {
			return 9999999;
		}
		else if (engraved == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	public void grow() {
		int size = mfont.getSize();
		// Adds 5 to the integral size and writes it through setSize(int). For example, 12 becomes 17.
		// setSize writes through setSize(float) instead.
		size+=5;
		mfont.setSize(size);
		apply();
	}

	/**
	 * Same handling as setAllCaps, applied to the hidden flag.
	 */
	public void setHidden(int value) {
		if (value == 9999999)
		{
			return;
		}
		else if (value == 9999998)
		{
			int hidden = mfont.getHidden();
			if (hidden == 2) {
				mfont.setHidden(false);
			}
			else if (hidden == 0) {
				mfont.setHidden(true);
			}
		}
		else if (value == -1) {
			mfont.setHidden(true);
		}
		else {
			mfont.setHidden(false);
		}
		apply();
	}

	public int getHidden() {
		int hidden = mfont.getHidden();
		if (hidden == 1) {
			return 9999999;
		}
		else if (hidden == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	/**
	 * Works on the shared style code, like setBold. On turns 1 into 3 and any other reading into
	 * 2. Off turns 3 into 1 and 2 into 0, leaving 0 and 1 as they are.
	 */
	public void setItalic(int value) {
		int italic = mfont.getStyle();
		// Toggle recurses, so apply() runs twice.
		if (value == 9999998) {
			if (italic == 2 || italic == 3) {
				setItalic(0);
			}
			else {
				setItalic(-1);
			}
		}
		else if (value == -1) {
			if (italic == 1) {
				mfont.setStyle(3);
			} else {
				mfont.setStyle(2);
			}
		}
		else {
			if (italic == 3) {
				mfont.setStyle(1);
			}
			else if (italic == 2) {
				mfont.setStyle(0);
			}
		}
		apply();
	}

	public int getItalic() {
		int italic = mfont.getStyle();
		return italic == -1 ? 9999999 : ((italic == 2 || italic == 3) ? -1 : 0);
	}

	/**
	 * Edits the same style code as setItalic, so it also changes regular italic. Toggle delegates
	 * to setItalic.
	 */
	public void setItalicBi(int value) {
		int italic = mfont.getStyle();
		if (value == 9999998) {
			if (italic == 2 || italic == 3) {
				setItalic(0);
			}
			else {
				setItalic(-1);
			}
		}
		else if (value == -1) {
			if (italic == 1) {
				mfont.setStyle(3);
			} else {
				mfont.setStyle(2);
			}
		}
		else {
			if (italic == 3) {
				mfont.setStyle(1);
			}
			else if (italic == 2) {
				mfont.setStyle(0);
			}
		}
		apply();
	}

	public int getItalicBi() {
		int italic = mfont.getStyle();
		return italic == -1 ? 9999999 : ((italic == 2 || italic == 3) ? -1 : 0);
	}

	/**
	 * Kerning and, below, the name are passed to the attribute unconverted and applied at once.
	 */
	public void setKerning(float step) {
		mfont.setKerning(step);
		apply();
	}

	public float getKerning() {
		return mfont.getKerning();
	}

	public void setName(String name) {
		mfont.setName(name);
		apply();
	}

	public String getName() {
		return mfont.getName();
	}

	/**
	 * The script-specific name setters ignore their argument, and their getters return an empty
	 * string whatever was set.
	 */
	public void setNameAscii(String nameAscii0) {

	}

	public String getNameAscii() {
		return "";
	}

	
	public void setNameBi(String nameBi0) {

	}

	public String getNameBi() {
		return "";
	}

	public void setNameFarEast(String nameFarEast0) {

	}

	public String getNameFarEast() {
		return "";
	}

	public void setNameOther(String nameOther0) {

	}

	public String getNameOther() {
		return "";
	}

	/**
	 * Same handling as setAllCaps, applied to the outline flag.
	 */
	public void setOutline(int value) {
		if (value == 9999999)
		{
			return;
		}
		else if (value == 9999998)
		{
			int outlined = mfont.getOutline();
			if (outlined == 2) {
				mfont.setOutline(false);
			}
			else if (outlined == 0) {
				mfont.setOutline(true);
			}
		}
		else if (value == -1) {
			mfont.setOutline(true);
		}
		else {
			mfont.setOutline(false);
		}
		apply();
	}

	public int getOutline() {
		int outlined = mfont.getOutline();
		if (outlined == 1) {
			return 9999999;
		}
		else if (outlined == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	public void setPosition(int position0) {

	}

	public int getPosition() {
		return 0;
	}

	public void reset()
	{
		
	}

	public void setScaling(int scaling0) {

	}

	public int getScaling() {
		return 0;
	}

	public void setAsTemplateDefault() {
	
	}

	/**
	 * Each call builds a new Shading over range.getShading(). A Font without a range returns null.
	 */
	public Shading getShading() {
		if (range != null)
			return new Shading(getApplication(), getParent(), range.getShading());
		else
			return null;
	}

	/**
	 * Same handling as setAllCaps, applied to the shadow flag.
	 */
	public void setShadow(int value) {
		if (value == 9999999)
		{
			return;
		}
		else if (value == 9999998)
		{
			int shadowed = mfont.getShadow();
			if (shadowed == 2) {
				mfont.setShadow(false);
			}
			else if (shadowed == 0) {
				mfont.setShadow(true);
			}
		}
		else if (value == -1) {
			mfont.setShadow(true);
		}
		else {
			mfont.setShadow(false);
		}
		apply();
	}

	public int getShadow() {
		int shadowed = mfont.getShadow();
		if (shadowed == 1) {
			return 9999999;
		}
		else if (shadowed == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	public void shrink() {
		
	}

	/**
	 * Takes fractional sizes through setSize(float), unlike grow.
	 */
	public void setSize(float size) {
		mfont.setSize(size);
		apply();
	}

	public float getSize() {
		// grow stores mfont.getSize() in an int, so the returned size carries no fraction.
		return mfont.getSize();
	}

	public void setSizeBi(float sizeBi) {

	}

	public float getSizeBi() {
		return 0f;
	}

	/**
	 * Same handling as setAllCaps, applied to the small-caps flag.
	 */
	public void setSmallCaps(int value) {
		if (value == 9999999)
		{
			return;
		}
		else if (value == 9999998)
		{
			int small = mfont.getSmallCaps();
			if (small == 2) {
				mfont.setSmallCaps(false);
			}
			else if (small == 0) {
				mfont.setSmallCaps(true);
			}
		}
		else if (value == -1) {
			mfont.setSmallCaps(true);
		}
		else {
			mfont.setSmallCaps(false);
		}
		apply();
	}

	public int getSmallCaps() {
		int small = mfont.getSmallCaps();
		if (small == 1) {
			return 9999999;
		}
		else if (small == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	public void setSpacing(float spacing) {

	}

	public float getSpacing() {
		return 0f;
	}

	/**
	 * Same handling as setAllCaps, applied to the single strike flag, which is stored separately
	 * from double strike.
	 */
	public void setStrikeThrough(int value) {
		if (value == 9999999)
		{
			return;
		}
		else if (value == 9999998)
		{
			int strike = mfont.getStrike();
			if (strike == 2) {
				mfont.setStrike(false);
			}
			else if (strike == 0) {
				mfont.setStrike(true);
			}
		}
		else if (value == -1) {
			mfont.setStrike(true);
		}
		else {
			mfont.setStrike(false);
		}
		apply();
	}

	public int getStrikeThrough() {
		int strike = mfont.getStrike();
		if (strike == 1) {
			return 9999999;
		}
		else if (strike == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	/**
	 * Same handling as setAllCaps, applied to the subscript flag. Superscript is not touched.
	 */
	public void setSubscript(int value) {
		if (value == 9999999)
		{
			return;
		}
		else if (value == 9999998)
		{
			int subscript = mfont.getSubscript();
			if (subscript == 2) {
				mfont.setSubscript(false);
			}
			else if (subscript == 0) {
				mfont.setSubscript(true);
			}
		}
		else if (value == -1) {
			mfont.setSubscript(true);
		}
		else {
			mfont.setSubscript(false);
		}
		apply();
	}

	public int getSubscript() {
		int subscript = mfont.getSubscript();
		if (subscript == 1) {
			return 9999999;
		}
		else if (subscript == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	public void setSuperscript(int value) {
		// The current flag is read before the value check, but only the toggle branch uses it.
		int superscript = mfont.getSuperscript();
		if (value == 9999999)
		{
			return;
		}
		else if (value == 9999998)
		{
			if (superscript == 2) {
				mfont.setSuperscript(false);
			}
			else if (superscript == 0) {
				mfont.setSuperscript(true);
			}
		}
		else if (value == -1) {
			mfont.setSuperscript(true);
		}
		else {
			mfont.setSuperscript(false);
		}
		apply();
	}

	public int getSuperscript() {
		int superscript = mfont.getSuperscript();
		if (superscript == 1) {
			return 9999999;
		}
		else if (superscript == 2) {
			return -1;
		}
		else {
			return 0;
		}
	}

	// Maps the VBA underline value to the internal underline type
	public void setUnderline(int underline) {

		int type = 0;
		// VBA values with no case, such as 5, 8 or 9999999, leave type at 0 and so remove the
		// underline. Example: VBA 1 stores internal 2, and VBA 2 stores internal 1.
		switch (underline) {
			case 0:
				type = 0;
				break;
			case 1:
				type = 2;
				break;
			case 2:
				type = 1;
				break;
			case 3:
				type = 3;
				break;
			case 4:
				type = 5;
				break;
			case 6:
				type = 4;
				break;
			case 7:
				type = 7;
				break;
			case 9:
				type = 11;
				break;
			case 10:
				type = 13;
				break;
			case 11:
				type = 15;
				break;
			case 20:
				type = 6;
				break;
			case 23:
				type = 8;
				break;
			case 25:
				type = 12;
				break;
			case 26:
				type = 14;
				break;
			case 27:
				type = 16;
				break;
			case 39:
				type = 9;
				break;
			case 43:
				type = 17;
				break;
			case 55:
				type = 10;
				break;
		}

		mfont.setUnderline(type);
		apply();
	}
	
	// Maps the internal underline type back to the VBA underline value
	public int getUnderline() {
		int type = mfont.getUnderline();
		// Inverse of setUnderline's table, so mapped values round-trip. For example,
		// setUnderline(10) stores 13, and 13 reports 10. Internal -1 reports 9999999.
		switch (type) {
			case -1:
				return 9999999;
			case 0:
				return 0;
			case 1:
				return 2;
			case 2:
				return 1;
			case 3:
				return 3;
			case 4:
				return 6;
			case 5:
				return 4;
			case 6:
				return 20;
			case 7:
				return 7;
			case 8:
				return 23;
			case 9:
				return 39;
			case 10:
				return 55;
			case 11:
				return 9;
			case 12:
				return 25;
			case 13:
				return 10;
			case 14:
				return 26;
			case 15:
				return 11;
			case 16:
				return 27;
			case 17:
				return 43;
			default:
				// Internal types outside -1 to 17 are reported as 1.
				return 1;
		}
	}

	/**
	 * Unlike setColor, 9999999 gets no special case here and is converted like any other color
	 * value.
	 */
	public void setUnderlineColor(int underlineColor)
	{
		int color = Utilities.translateToJavaColor(underlineColor);
		mfont.setUnderlineColor((new Color(color)));
		apply();
	}
	/**
	 * A missing underline color reads as black.
	 */
	public int getUnderlineColor()
	{
		Color color = mfont.getUnderlineColor();
		if (color == null) return YwColor.ywColorBlack;
		return Utilities.translateToVBColor(color.getRGB());
	}
}
