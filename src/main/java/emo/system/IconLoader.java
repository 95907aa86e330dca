package emo.system;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The suite's icons and pictures by number; each is a blank placeholder.
 */
public class IconLoader {

	public static Icon getIcon(int id) {
		return new ImageIcon(getImage(id, false));
	}

	/**
	 * @param large the 100-pixel picture (805 the default avatar) rather than the 16-pixel icon
	 */
	public static Image getImage(int id, boolean large) {
		int size = large ? 100 : 16;
		return new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
	}
}
