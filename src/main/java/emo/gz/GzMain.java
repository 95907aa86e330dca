package emo.gz;

/**
 * The speech cloud system the voice actions work in.
 */
public class GzMain {

	/**
	 * Whether the cloud system is initialised; cleared when a recorder fails to start in it.
	 */
	public static boolean isInited;

	/**
	 * Initialises the cloud system.
	 *
	 * @return whether it is ready
	 */
	public static boolean hciSysInit() {
		isInited = true;
		return true;
	}
}
