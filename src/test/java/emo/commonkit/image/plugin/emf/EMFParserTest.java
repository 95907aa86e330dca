/*
 * Checks the EMF parser against a small picture built in memory. write packs the picture's dwords
 * little-endian into a temp file, and each test reads that file for metadata, draws it at its own
 * size or a given size, or opens it through a constructor. The pixel checks sample the red box,
 * the blue box and the empty quarter, so a drawing at any size is compared against the same
 * layout. Copies of the picture with one dword changed give the frameless and damaged cases.
 */
package emo.commonkit.image.plugin.emf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import emo.commonkit.image.BasicImageMetadata;
import emo.commonkit.image.ImageUtils;
import emo.ebeans.UIConstants;
import emo.system.AppContext;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EMFParserTest {

	/**
	 * JUnit gives each test its own directory here, so files with the same name in different tests
	 * never collide.
	 */
	@TempDir
	Path dir;

	/**
	 * A 200 x 100 px picture (frame 52.91 x 26.45 mm on a 1920 x 1080 px, 508 x 285 mm device): a
	 * red box at the top left, a blue one at the bottom right, the rest left empty.
	 */
	private static final int[] PICTURE = {
			1, 88, 0, 0, 199, 99, 0, 0, 5291, 2645, 0x464D4520, 0x10000, 240, 9, 3, 0, 0, 0, 1920, 1080, 508, 285,
			39, 24, 1, 0, 0x0000FF, 0, // CREATEBRUSHINDIRECT 1: solid red (0x00BBGGRR)
			37, 12, 1, 37, 12, 0x80000008, // SELECTOBJECT 1, SELECTOBJECT NULL_PEN
			43, 24, 0, 0, 100, 50, // RECTANGLE
			39, 24, 2, 0, 0xFF0000, 0, // CREATEBRUSHINDIRECT 2: solid blue
			37, 12, 2, 43, 24, 100, 50, 200, 100,
			14, 20, 0, 16, 20 }; // EOF

	/**
	 * EMF stores its fields little-endian, so the buffer is put in that order before the ints go
	 * in; the whole array is written and its path comes back as the string the parser takes.
	 */
	private String write(String name, int... dwords) throws IOException {
		ByteBuffer b = ByteBuffer.allocate(dwords.length * 4).order(ByteOrder.LITTLE_ENDIAN);
		Arrays.stream(dwords).forEach(b::putInt);
		return Files.write(dir.resolve(name), b.array()).toString();
	}

	@Test
	void metadataGivesThePixelAndPhysicalSizeAndNullForOtherFiles() throws Exception {
		BasicImageMetadata md = (BasicImageMetadata) new EMFParser().getMetadata(write("a.emf", PICTURE));
		assertArrayEquals(new int[] { 11, 200, 100, 5291, 2645 },
				new int[] { md.type, md.width, md.height, md.physicalWidth, md.physicalHeight });

		// The bounds become 0..49 by 0..24 and the frame is all zero; the size then comes from the
		// inclusive bounds, 49 + 1 = 50 by 24 + 1 = 25.
		int[] noFrame = PICTURE.clone();
		noFrame[4] = 49;
		noFrame[5] = 24;
		noFrame[8] = noFrame[9] = 0;
		md = (BasicImageMetadata) new EMFParser().getMetadata(write("b.emf", noFrame));
		assertEquals(50, md.width);
		assertEquals(25, md.height);

		// A first dword other than 1, a header cut off after two dwords, and a missing file each
		// give null rather than an exception.
		assertNull(new EMFParser().getMetadata(write("c.emf", 2, 88)));
		assertNull(new EMFParser().getMetadata(write("d.emf", 1, 88)));
		assertNull(new EMFParser().getMetadata(dir.resolve("missing.emf").toString()));
	}

	@Test
	void imageIsDrawnAtTheGivenSizeOrItsOwn() throws Exception {
		String emf = write("a.emf", PICTURE);
		double[] outsize = new double[2];
		// Width 0 and height -1 ask for the picture's own 200 x 100, which is also written into
		// outsize.
		BufferedImage own = new EMFParser().getImage(emf, 0, -1, -1, outsize);
		assertEquals(200, own.getWidth());
		assertEquals(100, own.getHeight());
		assertArrayEquals(new double[] { 200, 100 }, outsize);
		assertEquals(0xFFFF0000, own.getRGB(50, 25));
		assertEquals(0xFF0000FF, own.getRGB(150, 75));
		assertEquals(0, own.getRGB(150, 25) >>> 24);

		EMFParser parser = new EMFParser();
		// At 40 x 20 every coordinate is scaled by 0.2. The red box 0..100 by 0..50 becomes 0..20
		// by 0..10, so (10, 5) is red, and (30, 15) falls in the blue box.
		BufferedImage small = parser.getImage(emf, 40, 20, -1, null);
		assertEquals(40, small.getWidth());
		assertEquals(20, small.getHeight());
		assertEquals(0xFFFF0000, small.getRGB(10, 5));
		assertEquals(0xFF0000FF, small.getRGB(30, 15));
		assertEquals(0, small.getRGB(30, 5) >>> 24);

		// The pair maps red to green, so on the next call with the same parser the red box is
		// drawn green.
		parser.setChangeColor(new Color[] { Color.RED, Color.GREEN });
		assertEquals(0xFF00FF00, parser.getImage(emf, 40, 20, -1, null).getRGB(10, 5));

		// ImageUtils.loadImage reaches the same drawing for an .emf path.
		BufferedImage loaded = ImageUtils.loadImage(emf, false, 40, 20, -1, false, null);
		assertEquals(0xFF0000FF, loaded.getRGB(30, 15));

		int[] damaged = PICTURE.clone();
		damaged[35] = 0; // a RECTANGLE record of size 0
		// A record that claims size 0 makes the parse fail, and the parser gives null instead of a
		// partial image.
		assertNull(new EMFParser().getImage(write("b.emf", damaged), 40, 20, -1, null));
		assertNull(new EMFParser().getImage(write("c.emf", 1, 88), 0, 0, -1, null));
	}

	@Test
	void theNativePathGivesNullForAFileWithNoSize() {
		// Both statics are shared across the test run, so they are saved here and put back in
		// finally. OS 0 with native not disabled sends getImage down the path this test calls
		// native.
		int os = UIConstants.OS;
		boolean disabled = AppContext.nativeDisabled;
		UIConstants.OS = 0;
		AppContext.nativeDisabled = false;
		try {
			String missing = dir.resolve("missing.emf").toString();
			// With the file missing, a requested width of zero or a requested height of zero gives
			// null.
			assertNull(new EMFParser().getImage(missing, 0, 20, -1, null));
			assertNull(new EMFParser().getImage(missing, 40, 0, -1, null));
		} finally {
			UIConstants.OS = os;
			AppContext.nativeDisabled = disabled;
		}
	}

	/**
	 * How many of this process's open files are the given one.
	 */
	private static long opened(String path) throws IOException {
		// Each entry in /proc/self/fd links to a file this process has open, so counting the
		// entries that resolve to the path counts the open handles on it. This works only where
		// /proc exists, as on Linux.
		try (Stream<Path> fds = Files.list(Path.of("/proc/self/fd"))) {
			return fds.filter(fd -> {
				try {
					return Files.readSymbolicLink(fd).toString().equals(path);
				} catch (IOException e) {
					return false;
				}
			}).count();
		}
	}

	@Test
	void constructorsRejectAFileThatIsNotEmfAndCloseWhatTheyOpen() throws Exception {
		String png = write("a.png", 0x474E5089, 0x0A1A0A0D);
		// Both constructors refuse a file that does not begin as EMF with
		// IllegalArgumentException, and a missing file with IOException. Afterwards no handle on
		// the refused file stays open.
		assertThrows(IllegalArgumentException.class, () -> new EMFParser(png));
		assertThrows(IllegalArgumentException.class, () -> new EMFParser(new File(png)));
		assertThrows(IOException.class, () -> new EMFParser(dir.resolve("missing.emf").toString()));
		assertEquals(0, opened(png));

		String emf = write("b.emf", PICTURE);
		EMFParser parser = new EMFParser(emf);
		// A parser built from a path keeps one handle open through getImage until dispose releases
		// it.
		assertEquals(1, opened(emf));
		parser.getImage(emf, 40, 20, -1, null);
		parser.dispose();
		assertEquals(0, opened(emf));
	}
}
