package emo.net.login;

import java.awt.Image;

/**
 * A cloud account: its name and its picture, the server's or one the user chose.
 */
public class AccountInfo {
	String name;
	private Image image;
	private boolean customImage;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	/**
	 * The picture in size x size pixels, or null without one.
	 */
	public Image getImage(int size) {
		if (image == null || image.getWidth(null) == size && image.getHeight(null) == size) {
			return image;
		}
		return image.getScaledInstance(size, size, Image.SCALE_SMOOTH);
	}

	/**
	 * Whether the picture is one the user chose.
	 */
	public void setCustomImage(boolean customImage) {
		this.customImage = customImage;
	}

	public boolean isDefaultImage() {
		return !customImage;
	}
}
