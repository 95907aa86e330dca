package emo.commonkit.image.plugin.emf;

import java.awt.image.BufferedImage;

/**
 * Draws a metafile onto an image.
 */
public interface MetaDrawer {

	/**
	 * The picture drawn at w x h pixels (its own size when w or h is not positive); outsize, when
	 * given, receives the picture's own width and height.
	 */
	BufferedImage draw(int w, int h, double[] outsize);
}
