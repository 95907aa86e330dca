/*
 * Checks colour and index helpers. A VB colour keeps red in its low byte, so 0x563412 is the Java
 * colour (0x12, 0x34, 0x56) and converts back the same way. Indexes 1 to 16 map to Java colours
 * and back to themselves.
 */
package vba.office;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import vba.word.constants.YwColor;

class UtilitiesTest {

	@Test
	void vbColoursTurnIntoJavaColoursAndIndexes() {
		assertEquals(Color.RED, Utilities.getJavaColorFromVBColor(YwColor.ywColorRed));
		assertEquals(new Color(0x12, 0x34, 0x56), Utilities.getJavaColorFromVBColor(0x563412));
		assertEquals(0x563412, Utilities.translateToVBColor(new Color(0x12, 0x34, 0x56).getRGB()));
		for (int i = 1; i <= 16; i++) {
			assertEquals(i, Utilities.getVBColorIndexFromJavaColor(Utilities.getJavaColorFromVBColorIndex(i)));
		}
		assertEquals(Color.RED, Utilities.getJavaColorFromVBColorIndex(6));
		assertEquals(2, Utilities.getVBColorIndexFromJavaColor(Color.BLUE));
		// Index -1 gives black, a null or unlisted colour gives index 0, and index 17 throws.
		assertEquals(Color.BLACK, Utilities.getJavaColorFromVBColorIndex(-1));
		assertEquals(0, Utilities.getVBColorIndexFromJavaColor(null));
		assertEquals(0, Utilities.getVBColorIndexFromJavaColor(new Color(1, 2, 3)));
		assertThrows(MacroRunException.class, () -> Utilities.getJavaColorFromVBColorIndex(17));
	}

	@Test
	void indexHelpersShiftByOne() {
		// decreaseValue subtracts one but turns negatives into 0, so 5 gives 4, -3 gives 0 and 0
		// gives -1.
		assertEquals(4, Utilities.decreaseValue(5));
		assertEquals(0, Utilities.decreaseValue(-3));
		assertEquals(-1, Utilities.decreaseValue(0));
		assertEquals(1, Utilities.increaseValue(0));
	}
}
