package emo.commonkit.image;

/**
 * Limits of the pictures the suite draws.
 */
public interface ImageConstants {

	/**
	 * The largest width and height, in pixels, a picture is drawn at.
	 */
	int MAX_WIDTH = 4096;

	int MAX_HEIGHT = 4096;
}
