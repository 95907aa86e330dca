package emo.ebeans;

/**
 * The state the suite's shortcuts run in.
 */
public class EShortcut {

	/**
	 * Bit 2 is set while a modal dialog of the suite is open.
	 */
	public static int dialogState;
}
