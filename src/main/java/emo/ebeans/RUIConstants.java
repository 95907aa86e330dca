package emo.ebeans;

import java.awt.Color;

/**
 * Colours shared by the suite's widgets.
 */
public class RUIConstants {

	/**
	 * The colour of separating lines and field borders.
	 */
	public static Color STANDARD_LINE_COLOR = new Color(0xB4B4B4);
}
