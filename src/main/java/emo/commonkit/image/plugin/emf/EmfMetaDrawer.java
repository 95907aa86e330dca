/*
 * Renders an EMF file into an ARGB image at a requested size, then swaps chosen colours in the
 * result. draw takes the picture's size from the header, rereads the whole file through the reader
 * for HemfPicture to paint, and walks every pixel only when a colour table is given.
 */
package emo.commonkit.image.plugin.emf;

import emo.commonkit.image.plugin.wmf.MetaFileReader;
import emo.commonkit.image.plugin.wmf.MetaHeader;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.poi.hemf.usermodel.HemfPicture;

/**
 * Draws the records of an EMF file with poi-scratchpad's EMF renderer.
 */
public class EmfMetaDrawer implements MetaDrawer {

	private final MetaHeader header;

	private final MetaFileReader mfr;

	/**
	 * Pairs of colours: each pixel of colour [2i] is drawn in colour [2i+1]; may be null.
	 */
	private final Color[] changeColor;

	public EmfMetaDrawer(MetaHeader header, MetaFileReader mfr, Color[] changeColor) {
		this.header = header;
		this.mfr = mfr;
		this.changeColor = changeColor;
	}

	@Override
	public BufferedImage draw(int w, int h, double[] outsize) {
		// The cast fails for any header that is not an EmfHeader. A cut-off header gives a 0 x 0
		// rectangle, and new BufferedImage rejects a width or height of 0.
		Rectangle size = ((EmfHeader) header).getBounds();
		if (w <= 0 || h <= 0) {
			w = size.width;
			h = size.height;
		}
		if (outsize != null) {
			outsize[0] = size.width;
			outsize[1] = size.height;
		}
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		try {
			// The file is read again from offset 0, so after draw the reader's position is at the
			// file's end.
			byte[] data = new byte[(int) mfr.length()];
			mfr.setPosition(0);
			mfr.readFully(data);
			new HemfPicture(new ByteArrayInputStream(data)).draw(g, new Rectangle2D.Double(0, 0, w, h));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {
			g.dispose();
		}
		for (int y = 0; changeColor != null && y < h; y++) {
			for (int x = 0; x < w; x++) {
				int argb = image.getRGB(x, y);
				for (int i = 0; i + 1 < changeColor.length; i += 2) {
					// Fully transparent pixels are skipped. Only the RGB bits are compared, and
					// the alpha is kept: with {red, blue}, 0x80FF0000 becomes 0x800000FF. The
					// first matching pair wins, and an odd last colour is never used.
					if (argb >>> 24 != 0 && (argb & 0xFFFFFF) == (changeColor[i].getRGB() & 0xFFFFFF)) {
						image.setRGB(x, y, argb & 0xFF000000 | changeColor[i + 1].getRGB() & 0xFFFFFF);
						break;
					}
				}
			}
		}
		return image;
	}
}
