package emo.commonkit.image.plugin.wmf;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a metafile, whose numbers are little-endian.
 */
public class MetaFileReader extends RandomAccessFile {

	public MetaFileReader(File file, String mode) throws IOException {
		super(file, mode);
	}

	public void setPosition(long pos) throws IOException {
		seek(pos);
	}

	public int readDword() throws IOException {
		return Integer.reverseBytes(readInt());
	}

	/**
	 * Closes the file; a failure to close is ignored.
	 */
	public void closeFile() {
		try {
			close();
		} catch (IOException e) {
		}
	}
}
