package emo.commonkit.image;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageUtilsTest {

	@Test
	void scaleIsTheSmallestDivisorThatFitsEveryLimit() {
		assertEquals(1, ImageUtils.getScale(4096, 100, 4096, 4096, -1));
		assertEquals(3, ImageUtils.getScale(9000, 10, 4096, 4096, -1));
		assertEquals(2, ImageUtils.getScale(10, 5000, 4096, 4096, -1));
		assertEquals(4, ImageUtils.getScale(1000, 500, 4096, 4096, 300));
	}

	@Test
	void otherPicturesAreReadAndScaledOrRejected(@TempDir Path dir) throws Exception {
		BufferedImage red = new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB);
		red.setRGB(0, 0, 0xFF0000);
		Path png = dir.resolve("a.png");
		ImageIO.write(red, "png", png.toFile());
		double[] outsize = new double[2];
		BufferedImage loaded = ImageUtils.loadImage(png.toString(), false, 100, 100, -1, false, outsize);
		assertEquals(100, loaded.getWidth());
		assertEquals(100, loaded.getHeight());
		assertEquals(0xFFFF0000, loaded.getRGB(0, 0));
		assertArrayEquals(new double[] { 4, 2 }, outsize);
		assertEquals(4, ImageUtils.loadImage(png.toString(), false, 0, 0, -1, false, null).getWidth());

		Path text = Files.writeString(dir.resolve("a.txt"), "no picture");
		assertThrows(IOException.class, () -> ImageUtils.loadImage(text.toString(), false, 100, 100, -1, false, null));
	}
}
