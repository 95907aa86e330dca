/*
 * Static conversions between 1-based and 0-based indexes and between colour forms. A VB colour
 * keeps red in the low byte and blue in bits 16 to 23, while a Java colour is ARGB with red in
 * bits 16 to 23. translateToJavaColor and translateToVBColor swap those bytes, and the index
 * methods map the numbers 1 to 16 to YwColor constants and back.
 */
package vba.office;

import java.awt.Color;

import vba.word.constants.YwColor;

/**
 * <p>标题: 常用转换功能</p>
 * <p>描述:
 */
public class Utilities {

	/**
	 * 索引减1, 解决从0开始的编号问题. 负数返回 0.
	 * @param index 索引
	 */
	public static int decreaseValue (int index){
		// Negative input is first raised to 1, so -5 gives 0, 3 gives 2, and 0 is not negative and
		// gives -1.
		if (index < 0)
			index = 1;
		return --index;
	}

	/**
	 * 索引加1, 解决从0开始的编号问题.
	 * @param index 索引
	 */
	public static int increaseValue (int index){
		return ++index;
	}

	/**
	 * Swaps the red and blue bytes and forces alpha to 0xFF, dropping bits 24 to 31 of the input;
	 * 0x0000FF becomes 0xFFFF0000.
	 */
	public static int translateToJavaColor(int c){	
		int a = 0xFF;
		int b = (c >> 16) & 0xFF;
		int g = (c >> 8) & 0xFF;
		int r = (c >> 0) & 0xFF;
		return (a << 24) | (r << 16) | (g << 8) | (b << 0);
	}
	
	/**
	 * 由VB颜色获取java颜色
	 * @param color
	 */
	public static Color getJavaColorFromVBColor(int color) {
		int jc = translateToJavaColor(color);
		return new Color(jc);
	}

	/**
	 * 由颜色索引获取java颜色
	 * @param index
	 */
	public static Color getJavaColorFromVBColorIndex(int index) {
		int clr = YwColor.ywColorBlack;
		// -1, 0 and 1 all give black, and any value outside -1 to 16 throws MacroRunException.
		switch (index) {
		case -1:
			clr = YwColor.ywColorBlack;
			break;
		case 0:
			clr = YwColor.ywColorBlack;
			break;
		case 1:
			clr = YwColor.ywColorBlack;
			break;
		case 2:
			clr = YwColor.ywColorBlue;
			break;
		case 3:
			clr = YwColor.ywColorTurquoise;
			break;
		case 4:
			clr = YwColor.ywColorBrightGreen;
			break;
		case 5:
			clr = YwColor.ywColorPink;
			break;
		case 6:
			clr = YwColor.ywColorRed;
			break;
		case 7:
			clr = YwColor.ywColorYellow;
			break;
		case 8:
			clr = YwColor.ywColorWhite;
			break;
		case 9:
			clr = YwColor.ywColorDarkBlue;
			break;
		case 10:
			clr = YwColor.ywColorTeal;
			break;
		case 11:
			clr = YwColor.ywColorGreen;
			break;
		case 12:
			clr = YwColor.ywColorViolet;
			break;
		case 13:
			clr = YwColor.ywColorDarkRed;
			break;
		case 14:
			clr = YwColor.ywColorDarkYellow;
			break;
		case 15:
			clr = YwColor.ywColorGray50;
			break;
		case 16:
			clr = YwColor.ywColorGray25;
			break;
		default:
			throw new MacroRunException("常量不存在: " + index);
		}
		// The YwColor constant is run through translateToJavaColor, so it is read in VB byte
		// order.
		return new Color(translateToJavaColor(clr));
	}

	/**
	 * 获取颜色索引
	 * @param color
	 */
	public static int getVBColorIndexFromJavaColor(Color color) {
		// A null colour gives 0, the same result as a colour that matches no constant.
		if (color == null)
			return 0;
		// getRGB's alpha byte is dropped by translateToVBColor before matching, so only exact RGB
		// values equal to a constant find an index.
		return getVBColorIndexFromVBColor(translateToVBColor(color.getRGB()));
	}

	public static int getVBColorIndexFromVBColor(int clr) {
		// Stays 0 when nothing matches; black maps to 1, so an index of 0 or -1 turned into a
		// colour comes back as 1.
		int index = 0;
		if (clr == YwColor.ywColorBlack) {
			index = 1;
		} else if (clr == YwColor.ywColorBlue) {
			index = 2;
		} else if (clr == YwColor.ywColorBrightGreen) {
			index = 4;
		} else if (clr == YwColor.ywColorDarkBlue) {
			index = 9;
		} else if (clr == YwColor.ywColorDarkRed) {
			index = 13;
		} else if (clr == YwColor.ywColorDarkYellow) {
			index = 14;
		} else if (clr == YwColor.ywColorGray25) {
			index = 16;
		} else if (clr == YwColor.ywColorGray50) {
			index = 15;
		} else if (clr == YwColor.ywColorGreen) {
			index = 11;
		} else if (clr == YwColor.ywColorPink) {
			index = 5;
		} else if (clr == YwColor.ywColorRed) {
			index = 6;
		} else if (clr == YwColor.ywColorTeal) {
			index = 10;
		} else if (clr == YwColor.ywColorTurquoise) {
			index = 3;
		} else if (clr == YwColor.ywColorViolet) {
			index = 12;
		} else if (clr == YwColor.ywColorWhite) {
			index = 8;
		} else if (clr == YwColor.ywColorYellow) {
			index = 7;
		}	
		return index;
	}

	/**
	 * Swaps red and blue and leaves alpha out; 0xFFFF0000 becomes 0x0000FF.
	 */
	public static int translateToVBColor(int c){	
		int r = (c >> 16) & 0xFF;
		int g = (c >> 8) & 0xFF;
		int b = (c >> 0) & 0xFF;
		return (b << 16) | (g << 8) | (r << 0);
	}
}
