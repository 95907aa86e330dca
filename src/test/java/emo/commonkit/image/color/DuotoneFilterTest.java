package emo.commonkit.image.color;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.PixelGrabber;

import org.junit.jupiter.api.Test;

class DuotoneFilterTest {

	private static int[] filter(DuotoneFilter f, int... argb) throws InterruptedException {
		BufferedImage image = new BufferedImage(argb.length, 1, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, argb.length, 1, argb, 0, argb.length);
		int[] out = new int[argb.length];
		new PixelGrabber(new FilteredImageSource(image.getSource(), f), 0, 0, argb.length, 1, out, 0, argb.length)
				.grabPixels();
		return out;
	}

	@Test
	void eachModeRecoloursAsItsFormulaSaysKeepingAlpha() throws Exception {
		DuotoneFilter f = new DuotoneFilter();
		// mode 0: black stays black, white takes the tint: a black first colour is gamma-curved to grey 195
		f.setFirstColor(0, 0, 0);
		f.setMode(0);
		assertArrayEquals(new int[] { 0x80000000, 0x40C3C3C3 }, filter(f, 0x80000000, 0x40FFFFFF));

		// mode 1: black takes the tint (200 scaled by 0.45^0.45 gives 139), white stays white
		f.setFirstColor(200, 200, 200);
		f.setMode(1);
		assertArrayEquals(new int[] { 0x808B8B8B, 0x40FFFFFF }, filter(f, 0x80000000, 0x40FFFFFF));

		// mode 2: each channel blends first to second by its own value: r 128 between 20 and 220 gives 120
		f.setFirstColor(20, 40, 60);
		f.setSecondColor(0xDC8CB4);
		assertArrayEquals(new int[] { 0x307828B4, 0xFFDC8CB4 }, filter(f, 0x308000FF, 0xFFFFFFFF));
	}
}
