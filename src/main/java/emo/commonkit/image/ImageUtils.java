package emo.commonkit.image;

import emo.system.AppContext;

import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class ImageUtils {

	/**
	 * Lets the user choose image files.
	 *
	 * @return their paths, or null when the choice is cancelled
	 */
	public static String[] chooseImages(AppContext appContext, Frame frame, String title) {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(title);
		chooser.setMultiSelectionEnabled(true);
		chooser.setFileFilter(new FileNameExtensionFilter(title, ImageIO.getReaderFileSuffixes()));
		if (chooser.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File[] files = chooser.getSelectedFiles();
		String[] paths = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			paths[i] = files[i].getPath();
		}
		return paths;
	}

	/**
	 * Reads an image file, scaled to w x h when both are above 0.
	 */
	public static BufferedImage loadImage(String path, boolean b1, int w, int h, int max, boolean b2, double[] outsize) throws IOException {
		BufferedImage image = ImageIO.read(new File(path));
		if (image == null) {
			throw new IOException("not an image: " + path);
		}
		if (w <= 0 || h <= 0) {
			return image;
		}
		BufferedImage scaled = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = scaled.createGraphics();
		g.drawImage(image, 0, 0, w, h, null);
		g.dispose();
		return scaled;
	}
}
