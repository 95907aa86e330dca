package emo.commonkit.image;

/**
 * The type, pixel size and physical size of a picture.
 */
public class BasicImageMetadata implements ImageMetadata {

	/**
	 * The picture type: 11 EMF.
	 */
	public final int type;

	public final int width;

	public final int height;

	/**
	 * The physical size, in hundredths of a millimetre; 0 when not known.
	 */
	public final int physicalWidth;

	public final int physicalHeight;

	public BasicImageMetadata(int type, int width, int height, String[] formats, boolean scalable, boolean animated) {
		this(type, width, height, formats, scalable, animated, 0, 0);
	}

	public BasicImageMetadata(int type, int width, int height, String[] formats, boolean scalable, boolean animated,
			int physicalWidth, int physicalHeight) {
		this.type = type;
		this.width = width;
		this.height = height;
		this.physicalWidth = physicalWidth;
		this.physicalHeight = physicalHeight;
	}
}
