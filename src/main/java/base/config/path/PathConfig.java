package base.config.path;

import java.io.File;

/**
 * Folders the suite works with.
 */
public class PathConfig {

	/**
	 * The folder of the native libraries, ending in a separator.
	 */
	public static String libPath = System.getProperty("user.dir") + File.separator + "lib" + File.separator;
}
