package emo.commonkit.image.plugin.emf;

import emo.commonkit.image.plugin.wmf.MetaFileReader;
import emo.commonkit.image.plugin.wmf.MetaHeader;

import java.awt.Rectangle;
import java.io.IOException;

/**
 * The EMR_HEADER record of an EMF file, read from its size field on (offset 4).
 */
public class EmfHeader extends MetaHeader {

	/**
	 * rclBounds: the inclusive bounds of the drawing in device pixels.
	 */
	private final int[] bounds = new int[4];

	/**
	 * rclFrame: the inclusive frame of the picture in hundredths of a millimetre.
	 */
	private final int[] frame = new int[4];

	/**
	 * szlDevice (pixels) and szlMillimeters of the reference device.
	 */
	private int deviceWidth, deviceHeight, millimetersWidth, millimetersHeight;

	/**
	 * Whether the header was read to its end; a cut-off one has no size.
	 */
	private boolean complete;

	@Override
	public void read(MetaFileReader mfr) throws IOException {
		mfr.readDword();
		for (int i = 0; i < 4; i++) {
			bounds[i] = mfr.readDword();
		}
		for (int i = 0; i < 4; i++) {
			frame[i] = mfr.readDword();
		}
		// signature, version, nBytes, nRecords, nHandles, nDescription, offDescription, nPalEntries
		mfr.skipBytes(32);
		deviceWidth = mfr.readDword();
		deviceHeight = mfr.readDword();
		millimetersWidth = mfr.readDword();
		millimetersHeight = mfr.readDword();
		complete = true;
	}

	/**
	 * The picture's size in pixels of the reference device: the frame scaled by the device's
	 * pixels per millimetre, or the bounds when the frame is empty; empty for a cut-off header.
	 */
	public Rectangle getBounds() {
		if (!complete) {
			return new Rectangle();
		}
		if (getPhysicalWidth() <= 0 || getPhysicalHeight() <= 0) {
			return new Rectangle(bounds[0], bounds[1], bounds[2] - bounds[0] + 1, bounds[3] - bounds[1] + 1);
		}
		return new Rectangle(0, 0, (int) Math.round(getPhysicalWidth() * (double) deviceWidth / (millimetersWidth * 100.0)),
				(int) Math.round(getPhysicalHeight() * (double) deviceHeight / (millimetersHeight * 100.0)));
	}

	/**
	 * The frame's width in hundredths of a millimetre.
	 */
	public int getPhysicalWidth() {
		return frame[2] - frame[0];
	}

	public int getPhysicalHeight() {
		return frame[3] - frame[1];
	}
}
