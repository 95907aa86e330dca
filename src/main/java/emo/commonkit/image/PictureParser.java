package emo.commonkit.image;

/**
 * Reads the pictures of one format.
 */
public interface PictureParser {

	/**
	 * The metadata of a picture held in memory, or null.
	 */
	ImageMetadata getMetadata(byte[] value);
}
