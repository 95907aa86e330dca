// Stands in for the Windows native picture library: both methods use the project's own EMF reader and drawer.
package emo.enative;

import emo.commonkit.image.plugin.emf.EmfHeader;
import emo.commonkit.image.plugin.emf.EmfMetaDrawer;
import emo.commonkit.image.plugin.wmf.MetaFileReader;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;

public class ENativeMethods {

	/**
	 * {width, height, physical width, physical height} of an EMF file (pixels, hundredths of a
	 * millimetre), or null when it cannot be read.
	 */
	public static int[] getMetaSize(String path) {
		MetaFileReader mfr = null;
		try {
			mfr = new MetaFileReader(new File(path), "r");
			EmfHeader header = readHeader(mfr);
			Rectangle rc = header.getBounds();
			return new int[] { rc.width, rc.height, header.getPhysicalWidth(), header.getPhysicalHeight() };
		} catch (Exception e) {
			return null;
		} finally {
			if (mfr != null) {
				mfr.closeFile();
			}
		}
	}

	/**
	 * The EMF file drawn at w x h as ARGB pixels, row by row, or null when it cannot be drawn.
	 */
	public static int[] drawMetaFile(String path, int w, int h, int mode, double[] outsize) {
		MetaFileReader mfr = null;
		try {
			mfr = new MetaFileReader(new File(path), "r");
			BufferedImage image = new EmfMetaDrawer(readHeader(mfr), mfr, null).draw(w, h, outsize);
			return image.getRGB(0, 0, w, h, null, 0, w);
		} catch (Exception e) {
			return null;
		} finally {
			if (mfr != null) {
				mfr.closeFile();
			}
		}
	}

	private static EmfHeader readHeader(MetaFileReader mfr) throws Exception {
		EmfHeader header = new EmfHeader();
		mfr.setPosition(4);
		header.read(mfr);
		return header;
	}
}
