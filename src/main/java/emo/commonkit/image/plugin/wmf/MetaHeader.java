package emo.commonkit.image.plugin.wmf;

import java.io.IOException;

/**
 * The header record of a metafile.
 */
public abstract class MetaHeader {

	/**
	 * Reads the header from the reader's position.
	 */
	public abstract void read(MetaFileReader mfr) throws IOException;
}
