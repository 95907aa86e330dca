/*
 * Exercises the Word shape wrappers on a new blank document: shapes of each kind are added,
 * counted, looked up by index or name, grouped into ranges, reordered, scaled, flipped, formatted,
 * selected, duplicated and deleted. Each test gets its document from document(), which hides the
 * main frame before the application is created. The AfterEach hook clears that flag again.
 * Pictures come from a PNG that image() writes into the JUnit temporary folder. model() casts a
 * shape's drawing object to MultiShape to read the flip count and line weight directly.
 */
package vba.word;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import engine.draw.MultiShape;
import engine.text.model.Permissions;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;
import vba.office.MacroRunException;

class ShapesTest {

	/**
	 * JUnit gives each test its own folder; image() writes p.png here and the EMF test writes
	 * p.emf.
	 */
	@TempDir
	Path dir;

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	static Document document() {
		// The flag is set before the application is created, so it is in force while the
		// application is built.
		AppParameters.getInstance().setHideMainFrame(true);
		return ApplicationFactory.createWord(null).getDocuments().add();
	}

	/** A 96 x 48 pixel image: 72 x 36 points. */
	String image() throws Exception {
		File f = dir.resolve("p.png").toFile();
		// A new TYPE_INT_RGB image is all black; only its size matters to these tests.
		ImageIO.write(new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB), "png", f);
		return f.getPath();
	}

	@Test
	void everyKindOfShapeIsAddedCountedAndFound() throws Exception {
		Shapes shapes = document().getShapes();
		Shape box = shapes.addTextbox(1, 10, 20, 100, 50, null);
		Shape label = shapes.addLabel(4, 0, 0, 30, 30, null);
		// The arguments are begin and end points, so the width is |10 - 50| = 40 and the height is
		// |80 - 50| = 30, as checked below.
		Shape line = shapes.addLine(50, 50, 10, 80, null);
		Shape callout = shapes.addCallout(2, 0, 0, 40, 40, null);
		Shape canvas = shapes.addCanvas(0, 0, 200, 100, null);
		Shape ole = shapes.addOLEObject("Package", null, null, "false", null, null, null, 1, 2, 3, 4, null);
		Shape oleFile = shapes.addOLEObject(null, "data.bin", null, null, null, null, null, 1, 2, 3, 4, null);
		// Float.MAX_VALUE for the size makes the picture take the image's own 72 x 36 points, as
		// checked below.
		Shape picture = shapes.addPicture(image(), null, null, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, null);

		assertEquals(8, shapes.getCount());
		assertEquals(box.getName(), shapes.item(1).getName());
		assertEquals(picture.getName(), shapes.item(8).getName());
		// item is 1-based and returns null past the end, while range(9) throws instead.
		assertNull(shapes.item(9));
		assertEquals(label.getName(), shapes.item(label.getName()).getName());
		// All eight generated names must be distinct.
		assertEquals(8, java.util.Arrays.stream(shapes.getAllShapes()).map(Shape::getName).distinct().count());
		// These are the expected type codes, paired by position with the array below.
		int[] types = { 17, 17, 1, 1, 20, 10, 10, 13 };
		Shape[] all = { box, label, line, callout, canvas, ole, oleFile, picture };
		for (int i = 0; i < all.length; i++) {
			// The shape name is the failure message, so a mismatch names the shape.
			assertEquals(types[i], all[i].getType(), all[i].getName());
		}
		assertEquals(100, box.getWidth(), 1e-3);
		assertEquals(40, line.getWidth(), 1e-3);
		assertEquals(30, line.getHeight(), 1e-3);
		assertEquals(72, picture.getWidth(), 1e-3);
		assertEquals(36, picture.getHeight(), 1e-3);
		assertEquals(picture.getWidth(), shapes.range(8).getWidth(), 1e-3);

		assertEquals(1, shapes.range(2).getCount());
		// range accepts an array that mixes 1-based indexes and names.
		assertEquals(3, shapes.range(new Object[] { 1, callout.getName(), 8 }).getCount());
		assertThrows(MacroRunException.class, () -> shapes.range(9));
		assertThrows(MacroRunException.class, () -> shapes.range("none"));

		Document doc = (Document) shapes.getParent();
		// A Selection built over the document content has no shape range until shapes are
		// selected.
		Selection selection = new Selection((Application) doc.getApplication(), doc, doc.getContent());
		assertNull(selection.getShapeRange());
		shapes.selectAll();
		assertEquals(8, selection.getShapeRange().getCount());
	}

	@Test
	void addersCheckPermissionsInputAndUnits() throws Exception {
		Document doc = document();
		Shapes shapes = doc.getShapes();
		Permissions permissions = doc.getMDocument().getPermissions();
		// While 364 is denied, the text box and the line return null but the canvas is still
		// added; denying 365 and 571 as well makes the canvas and the OLE object return null too.
		permissions.setAllowed(364, false);
		assertNull(shapes.addTextbox(1, 0, 0, 10, 10, null));
		assertNull(shapes.addLine(0, 0, 10, 10, null));
		assertNotNull(shapes.addCanvas(0, 0, 10, 10, null));
		permissions.setAllowed(365, false);
		permissions.setAllowed(571, false);
		assertNull(shapes.addCanvas(0, 0, 10, 10, null));
		assertNull(shapes.addOLEObject("Package", null, null, null, null, null, null, 0, 0, 1, 1, null));
		permissions.setAllowed(364, true);
		// A negative left position throws even when adding is allowed.
		assertThrows(MacroRunException.class, () -> shapes.addTextbox(1, -1, 0, 10, 10, null));
		// Only the canvas from the first accepted call is present; refused and failed adds leave
		// the count unchanged.
		assertEquals(1, shapes.getCount());

		permissions.setAllowed(571, true);
		// Null position and height are accepted, and the given width of 30 is kept.
		Shape ole = shapes.addOLEObject("Package", null, null, null, null, null, null, null, null, 30, null, null);
		assertEquals(30, ole.getWidth(), 1e-3);
		// An explicit size overrides the image's natural 72 x 36 points.
		Shape picture = shapes.addPicture(image(), null, null, 10, 20, 30, 40, null);
		assertEquals(30, picture.getWidth(), 1e-3);
		assertEquals(40, shapes.range(picture.getName()).getHeight(), 1e-3);
		assertEquals(5, picture.getZOrderPosition());
		// A missing file raises UncheckedIOException, but an empty path returns null.
		assertThrows(UncheckedIOException.class, () -> shapes.addPicture(dir.resolve("none.png").toString(), null, null, 0, 0, 1, 1, null));
		assertNull(shapes.addPicture("", null, null, 0, 0, 1, 1, null));

		// A 108-byte little-endian header is written to p.emf and added with MAX_VALUE size, so
		// the 150 x 75 point size must come from the file itself.
		ByteBuffer emf = ByteBuffer.allocate(108).order(ByteOrder.LITTLE_ENDIAN);
		IntStream.of(1, 88, 0, 0, 199, 99, 0, 0, 5291, 2645, 0x464D4520, 0x10000, 108, 2, 0, 0, 0, 0, 1920, 1080, 508, 285, 14, 20, 0, 16, 20).forEach(emf::putInt);
		Shape drawing = shapes.addPicture(Files.write(dir.resolve("p.emf"), emf.array()).toString(), null, null, 0, 0, Float.MAX_VALUE, Float.MAX_VALUE, null);
		assertEquals(150, drawing.getWidth(), 1e-3);
		assertEquals(75, drawing.getHeight(), 1e-3);
	}

	@Test
	void oneShapeIsInspectedAndChanged() throws Exception {
		Document doc = document();
		doc.getContent().setText("First\rSecond");
		Shapes shapes = doc.getShapes();
		Shape a = shapes.addTextbox(1, 0, 0, 20, 10, null);
		Shape b = shapes.addTextbox(1, 0, 0, 20, 10, null);
		Shape c = shapes.addTextbox(1, 0, 0, 20, 10, null);
		a.setAlternativeText("logo");
		assertEquals("logo", a.getAlternativeText());
		assertEquals(7, a.getAutoShapeType());
		// The text box at top 0 anchors to the first paragraph, including its paragraph mark.
		assertEquals("First\r", c.getAnchor().getText());

		// After zOrder(0), a moves from the first to the last item, so the order is b, c, a.
		a.zOrder(0);
		assertEquals(a.getName(), shapes.item(3).getName());
		assertEquals(0, a.getZOrderPosition());
		a.zOrder(1);
		c.zOrder(3);
		assertEquals(c.getName(), shapes.item(2).getName());
		a.zOrder(2);
		b.zOrder(2);
		assertEquals(a.getName(), shapes.item(2).getName());
		assertEquals(b.getName(), shapes.item(3).getName());
		b.zOrder(5);
		assertEquals(5, b.getZOrderPosition());

		a.flip(0);
		a.flip(1);
		a.flip(0);
		assertEquals(2, model(a).getFlips());
		assertThrows(MacroRunException.class, () -> a.flip(2));

		// Scaling is relative to the current size: height 10 × 2 × 1.5 = 30, width 20 × 0.5 = 10.
		// With true, the factor applies to the original height, so 1 gives 10 again.
		a.scaleHeight(2, false, 0);
		a.scaleHeight(1.5f, false, 0);
		a.scaleWidth(0.5f, false, 0);
		assertEquals(30, a.getHeight(), 1e-3);
		assertEquals(10, a.getWidth(), 1e-3);
		a.scaleHeight(1, true, 0);
		assertEquals(10, a.getHeight(), 1e-3);

		Selection selection = new Selection((Application) doc.getApplication(), doc, doc.getContent());
		// b is selected twice but the count is 2, so the selection keeps no duplicates;
		// select(true) then replaces it with c alone.
		a.activate();
		b.select(false);
		b.select(null);
		assertEquals(2, selection.getShapeRange().getCount());
		c.select(true);
		assertEquals(c.getName(), selection.getShapeRange().item(1).getName());

		a.getLine().setWeight(3);
		a.getLine().getForeColor().setRGB(255);
		// pickUp stores weight 3 and colour 255 as they are now, so the later change to weight 1
		// does not reach b.
		a.pickUp();
		a.getLine().setWeight(1);
		b.apply();
		assertEquals(3, model(b).getLine().getWeight());
		assertEquals(255, b.getLine().getForeColor().getRGB());

		assertThrows(MacroRunException.class, () -> a.convertToInlineShape());
		Shape picture = shapes.addPicture(image(), null, null, 0, 0, 10, 10, null);
		assertEquals(-2, picture.getAutoShapeType());
		// A picture converts to an inline shape once and is removed from Shapes; a second
		// conversion throws.
		assertNotNull(picture.convertToInlineShape());
		assertThrows(MacroRunException.class, () -> picture.convertToInlineShape());
		c.delete();
		// Four shapes, minus the converted picture and the deleted c, leaves a and b.
		assertEquals(2, shapes.getCount());
		assertNull(shapes.item(c.getName()));
		// Placed at top 400, this shape is expected to anchor to the second paragraph.
		Shape d = shapes.addTextbox(1, 400, 20, 20, 10, null);
		((Application) doc.getApplication()).getDocuments().add();
		assertEquals("Second", d.getAnchor().getText());
	}

	@Test
	void aShapeRangeActsOnItsMembers() {
		Shapes shapes = document().getShapes();
		Shape a = shapes.addTextbox(1, 10, 10, 20, 30, null);
		Shape b = shapes.addLine(50, 20, 60, 80, null);
		shapes.addTextbox(1, 0, 0, 5, 5, null);
		ShapeRange range = shapes.range(new Object[] { a.getName(), 2 });
		assertEquals(2, range.getCount());
		assertEquals(b.getName(), range.item(2).getName());
		assertEquals(a.getName(), range.item(a.getName()).getName());
		assertNull(range.item(3));
		// The range spans both members: x runs from 10 (a) to 60 (line end), giving 50, and y runs
		// from 10 (a) to 80 (line end), giving 70.
		assertEquals(50, range.getWidth(), 1e-3);
		assertEquals(70, range.getHeight(), 1e-3);
		assertNotNull(range.getFill());
		assertNotNull(range.getWrapFormat());
		// A format set through the range reaches each member, as the line's model shows.
		range.getLine().setWeight(2);
		assertEquals(2, model(b).getLine().getWeight());

		// Moving the range keeps a before b.
		range.zOrder(2);
		assertEquals(a.getName() + b.getName(), shapes.item(2).getName() + shapes.item(3).getName());
		range.zOrder(1);
		assertEquals(a.getName() + b.getName(), shapes.item(1).getName() + shapes.item(2).getName());
		range.zOrder(4);
		assertEquals(4, range.getZOrderPosition());
		assertEquals(4, a.getZOrderPosition());
		// Both members are deleted, leaving the third text box.
		range.delete();
		assertEquals(1, shapes.getCount());

		// An empty range reports height 0 and gives null for its line and fill formats.
		ShapeRange empty = shapes.range(new Object[0]);
		assertEquals(0, empty.getHeight());
		assertNull(empty.getLine());
		assertNull(empty.getFill());
	}

	@Test
	void lineForeColourIsHeldByTheShape() {
		Shapes shapes = document().getShapes();
		LineFormat line = shapes.addLine(0, 0, 10, 10, null).getLine();
		ColorFormat color = line.getForeColor();
		// Red 51, green 102, blue 204, with red in the low byte.
		color.setRGB(51 + 102 * 256 + 204 * 65536);
		color.setName("sky");
		color.setInk(3);
		color.setTintAndShade(0.25f);
		ColorFormat read = line.getForeColor();
		// These values follow the usual RGB to CMYK conversion: black 255 - 204 = 51; cyan (255 -
		// 51 - 51) / 204 × 255 ≈ 191; magenta 102 / 204 × 255 ≈ 128; yellow 0.
		assertArrayEquals(new int[] { 191, 128, 0, 51 }, new int[] { read.getCyan(), read.getMagenta(), read.getYellow(), read.getBlack() });
		read.setBlack(0);
		// With black 0, red is 255 - 191 = 64, green 255 - 128 = 127, and blue 255.
		assertEquals(64 + 127 * 256 + 255 * 65536, line.getForeColor().getRGB());
		read.setCyan(255);
		assertEquals(127 * 256 + 255 * 65536, read.getRGB());

		LineFormat other = shapes.addTextbox(1, 0, 0, 10, 10, null).getLine();
		// Setting the fore colour from another format carries over its RGB, name, ink and tint.
		other.setForeColor(read);
		ColorFormat copied = other.getForeColor();
		assertEquals(read.getRGB(), copied.getRGB());
		assertEquals("sky", copied.getName());
		assertEquals(3, copied.getInk());
		assertEquals(0.25f, copied.getTintAndShade());
	}

	@Test
	void aDuplicateIsACopyBesideTheShape() {
		Shapes shapes = document().getShapes();
		Shape box = shapes.addTextbox(1, 10, 20, 100, 50, null);
		box.setAlternativeText("logo");
		Shape copy = box.duplicate();
		assertEquals(2, shapes.getCount());
		assertEquals("Text Box 2", copy.getName());
		assertEquals("logo", copy.getAlternativeText());
		assertEquals(100, copy.getWidth(), 1e-3);
		// The copy is offset 15 points right and down from the original.
		assertEquals(box.getShape().getLocation().getX() + 15, copy.getShape().getLocation().getX(), 1e-3);
		assertEquals(box.getShape().getLocation().getY() + 15, copy.getShape().getLocation().getY(), 1e-3);
	}

	static MultiShape model(Shape shape) {
		// The cast throws ClassCastException for a shape whose drawing object is not a MultiShape.
		return (MultiShape) shape.getShape();
	}
}
