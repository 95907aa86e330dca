package emo.net;

import java.util.List;
import java.util.Properties;

/**
 * Browses the files of a network store: listings of SimpleFileinfo, and the path shown for
 * each.
 */
public abstract class NetFileBrowser {

	/**
	 * A browser of the store saved under the key.
	 */
	public NetFileBrowser(String key, String mode) {
	}

	/**
	 * A browser of the store the settings name.
	 */
	public NetFileBrowser(Properties properties, String mode) {
	}

	public abstract String toDisplayPath(String path);

	public abstract List listRoot();

	public abstract List listFiles(String path);

	public abstract SimpleFileinfo findFile(String address, String name);
}
