package emo.ebeans;

import java.awt.Font;

/**
 * Settings shared by the suite's widgets.
 */
public class UIConstants {

	/**
	 * Bits of the running configuration; 0x80 and 0x10 mark a suite embedded in another program.
	 */
	public static int systemConfig;

	/**
	 * The operating system: 0 Windows, 1 any other.
	 */
	public static int OS = System.getProperty("os.name", "").startsWith("Windows") ? 0 : 1;

	public static String FONT_NAME = "Dialog";

	public static Font TITLE_FONT = new Font(FONT_NAME, Font.BOLD, 14);
}
