package emo.gz;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Reads the settings the voice actions ship with.
 */
public class PropertiesUtil {

	/**
	 * The voice command table: spoken words to a menu id, "menu id-state", or a command word.
	 *
	 * @return the table, or null when it cannot be read
	 */
	public static Hashtable readVoiceCmd() {
		try (InputStream in = PropertiesUtil.class.getResourceAsStream("voicecmd.properties")) {
			if (in == null) {
				return null;
			}
			Properties table = new Properties();
			table.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			return table;
		} catch (IOException ex) {
			return null;
		}
	}
}
