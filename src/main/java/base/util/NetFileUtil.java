package base.util;

import emo.net.login.CloudService;

import java.util.List;
import java.util.Properties;

public class NetFileUtil {

	/**
	 * The entries (SimpleFileinfo) of a folder of the cloud store the settings name.
	 */
	public static List listFiles(Properties properties, String path) {
		return CloudService.listFiles(properties, path);
	}
}
