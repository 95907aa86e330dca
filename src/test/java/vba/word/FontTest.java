/*
 * Checks Font objects taken from a Selection over ranges of a new document. Values set through one
 * Font are read back through a newly built Font on the same range, so they must have reached the
 * text. A range holding differing values reads 9999999. Setting 9999998 flips an effect, and a
 * change made through a Font's duplicate does not reach that Font.
 */
package vba.word;

import static org.junit.jupiter.api.Assertions.assertEquals;

import b.u.a.FontAttribute;

import java.util.List;
import java.util.function.ObjIntConsumer;
import java.util.function.ToIntFunction;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vba.office.AppParameters;
import vba.word.constants.YwColor;

class FontTest {

	private Application word;

	private Document doc;

	@AfterEach
	void showFramesAgain() {
		AppParameters.getInstance().setHideMainFrame(false);
	}

	/**
	 * Each call builds a new Selection and Font, so reads come from the document, not from an
	 * earlier object.
	 */
	private Font font(int start, int end) {
		return new Selection(word, doc, doc.getRange(start, end)).getFont();
	}

	@Test
	void fontSetOnARangeIsReadBackFromItsText() {
		word = DocumentsTest.word();
		doc = word.getDocuments().add();
		doc.getContent().setText("plain bold tail");
		// In "plain bold tail", offsets 6 to 10 cover "bold".
		Font f = font(6, 10);
		f.setBold(-1);
		f.setItalic(-1);
		f.setSize(14);
		f.setName("Serif");
		f.setColor(YwColor.ywColorRed);
		f.setColorIndex(2);
		f.setUnderline(1);
		f.setUnderlineColor(YwColor.ywColorRed);
		f.setKerning(8);
		f.setEmboss(-1);
		f.setEngrave(-1);

		Font g = font(6, 10);
		assertEquals(-1, g.getBold());
		assertEquals(-1, g.getItalic());
		assertEquals(14, g.getSize());
		assertEquals("Serif", g.getName());
		assertEquals(YwColor.ywColorRed, g.getColor());
		assertEquals(2, g.getColorIndex());
		assertEquals(1, g.getUnderline());
		assertEquals(YwColor.ywColorRed, g.getUnderlineColor());
		assertEquals(8, g.getKerning());
		// Emboss and engrave were both set to -1, but only engrave reads -1; emboss reads 0 after
		// engrave is set later.
		assertEquals(0, g.getEmboss());
		assertEquals(-1, g.getEngrave());
		// Offsets 0 to 10 span plain and red text, so the colour reads 9999999. Setting 9999999 on
		// the bold word then reads back as that same number.
		assertEquals(9999999, font(0, 10).getColor());
		g.setColor(9999999);
		assertEquals(9999999, font(6, 10).getColor());

		Font plain = font(0, 5);
		assertEquals(0, plain.getBold());
		assertEquals(YwColor.ywColorBlack, plain.getUnderlineColor());
		Font mixed = font(0, 10);
		assertEquals(9999999, mixed.getBold());
		assertEquals(9999999, mixed.getSize());
		assertEquals(9999999, mixed.getUnderline());
		// A value set through a mixed range applies to all of it, so the plain half now reads -1
		// too.
		mixed.setStrikeThrough(-1);
		assertEquals(-1, font(0, 5).getStrikeThrough());
		assertEquals(-1, font(6, 10).getItalic());
		// A collapsed range covers no characters, so setting bold there leaves the word bold.
		font(7, 7).setBold(0);
		assertEquals(-1, font(6, 10).getBold());

		// The Font has no document and its own attribute. The duplicate is changed while the
		// original still reads 0.
		Font loose = new Font(word, null, new FontAttribute(), false);
		loose.duplicate().setAllCaps(-1);
		assertEquals(0, loose.getAllCaps());
	}

	@Test
	void everyEffectIsSetAndToggled() {
		word = DocumentsTest.word();
		doc = word.getDocuments().add();
		doc.getContent().setText("text");
		List<ObjIntConsumer<Font>> set = List.of(Font::setAllCaps, Font::setSmallCaps, Font::setDoubleStrikeThrough,
				Font::setStrikeThrough, Font::setEmboss, Font::setEngrave, Font::setShadow, Font::setHidden, Font::setOutline,
				Font::setSubscript, Font::setSuperscript, Font::setBold, Font::setItalic);
		List<ToIntFunction<Font>> get = List.of(Font::getAllCaps, Font::getSmallCaps, Font::getDoubleStrikeThrough,
				Font::getStrikeThrough, Font::getEmboss, Font::getEngrave, Font::getShadow, Font::getHidden, Font::getOutline,
				Font::getSubscript, Font::getSuperscript, Font::getBold, Font::getItalic);
		// Values and expected reads pair by index. -1 turns the effect on and reads -1. The first
		// 9999998 flips it off and reads 0, the second flips it back on and reads -1, and 0 turns
		// it off.
		int[] values = { -1, 9999998, 9999998, 0 };
		int[] read = { -1, 0, -1, 0 };
		for (int i = 0; i < set.size(); i++) {
			for (int v = 0; v < values.length; v++) {
				set.get(i).accept(font(0, 4), values[v]);
				assertEquals(read[v], get.get(i).applyAsInt(font(0, 4)), "effect " + i);
			}
		}
	}
}
