package emo.commonkit.image;

import emo.commonkit.image.plugin.emf.EMFParser;
import emo.commonkit.image.plugin.wmf.MetaFileReader;
import emo.system.AppContext;

import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Choosing, loading and sizing pictures.
 */
public class ImageUtils {

	/**
	 * Lets the user pick one or more picture files; the chosen paths, or null when cancelled.
	 */
	public static String[] chooseImages(AppContext appContext, Frame parent, String title) {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(title);
		chooser.setMultiSelectionEnabled(true);
		String[] known = ImageIO.getReaderFileSuffixes();
		String[] suffixes = Arrays.copyOf(known, known.length + 1);
		suffixes[suffixes.length - 1] = "emf";
		chooser.setFileFilter(new FileNameExtensionFilter(title, suffixes));
		if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return Arrays.stream(chooser.getSelectedFiles()).map(File::getPath).toArray(String[]::new);
	}

	/**
	 * The smallest divisor (at least 1) that brings w x h within maxW x maxH by integer division,
	 * and both sides within max when max is positive (-1: no further limit).
	 */
	public static int getScale(int w, int h, int maxW, int maxH, int max) {
		int scale = Math.max(w / (maxW + 1), h / (maxH + 1)) + 1;
		if (max > 0) {
			scale = Math.max(scale, Math.max(w, h) / (max + 1) + 1);
		}
		return scale;
	}

	/**
	 * Loads a picture: an EMF file (first dword 1) is drawn through EMFParser at w x h (its own
	 * size when w or h is not positive); any other file is read by ImageIO and scaled to w x h
	 * when both are positive. outsize, when given, receives the picture's own size. The two flags
	 * are not used by these formats.
	 *
	 * @throws IOException when the file is no picture that can be read
	 */
	public static BufferedImage loadImage(String path, boolean flag, int w, int h, int max, boolean flag2,
			double[] outsize) throws IOException {
		MetaFileReader mfr = new MetaFileReader(new File(path), "r");
		int type;
		try {
			type = EMFParser.getType(mfr);
		} finally {
			mfr.closeFile();
		}
		BufferedImage image = type == 3 ? new EMFParser().getImage(path, w, h, max, outsize) : ImageIO.read(new File(path));
		if (image == null) {
			throw new IOException("Unreadable picture: " + path);
		}
		if (type == 3) {
			return image;
		}
		if (outsize != null) {
			outsize[0] = image.getWidth();
			outsize[1] = image.getHeight();
		}
		if (w <= 0 || h <= 0) {
			return image;
		}
		BufferedImage scaled = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = scaled.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(image, 0, 0, w, h, null);
		g.dispose();
		return scaled;
	}
}
