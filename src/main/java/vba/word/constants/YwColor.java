package vba.word.constants;

/**
 * Colour constants as VB colour values (0xBBGGRR).
 */
public class YwColor {

	public static final int ywColorBlack = 0x000000;

	public static final int ywColorBlue = 0xFF0000;

	public static final int ywColorTurquoise = 0xFFFF00;

	public static final int ywColorBrightGreen = 0x00FF00;

	public static final int ywColorPink = 0xFF00FF;

	public static final int ywColorRed = 0x0000FF;

	public static final int ywColorYellow = 0x00FFFF;

	public static final int ywColorWhite = 0xFFFFFF;

	public static final int ywColorDarkBlue = 0x800000;

	public static final int ywColorTeal = 0x808000;

	public static final int ywColorGreen = 0x008000;

	public static final int ywColorViolet = 0x800080;

	public static final int ywColorDarkRed = 0x000080;

	public static final int ywColorDarkYellow = 0x008080;

	public static final int ywColorGray50 = 0x808080;

	public static final int ywColorGray25 = 0xC0C0C0;
}
