package base.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtil {

	/**
	 * The file's content, or null when it cannot be read.
	 */
	public static byte[] readBytes(File file) {
		try {
			return Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			return null;
		}
	}
}
