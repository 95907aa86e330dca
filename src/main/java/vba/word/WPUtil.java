/*
 * Static helpers for the word macro layer: a lazily created shared instance, a walk up the parent
 * chain to the owning Document, a protection check over a span of a document's model, and decimal
 * rounding that rounds halves away from zero.
 */
package vba.word;

import core.text.util.TextUtil;

import vba.office.OfficeBaseImpl;

public class WPUtil {
	static WPUtil util;
	protected WPUtil() {
	}

	public static WPUtil getInstance() {
		if (util == null) {
			util = new WPUtil();
		}
		return util;
	}
	
	public static Document getDocument(Object obj) {
		// Stops at the first Document found, and returns null once the chain reaches a parent that
		// is not an OfficeBaseImpl, including null.
		while(obj instanceof OfficeBaseImpl) {
			if(obj instanceof Document) {
				return (Document)obj;
			}
			obj = ((OfficeBaseImpl)obj).getParent();
		}
		return null;
	}
	
	public static boolean isProtected(Document document, long begin, long end) {
		return TextUtil.isProtected(document.getMDocument().getModel(), begin, end);
	}
	
	/**
	 * 实现标准的计算机四舍五入
	 */
	public static double round(double d, int n) {
		// Negative input is rounded as its magnitude, so -2.5 with n 0 gives -3.
		if (d < 0) return -round(-d, n);
		double v = d;
		try {
			int t = n;
			while (n > 0) {
				d *= 10;
				n--;
			}
			Double D = new Double(d);
			String digits = java.math.BigDecimal.valueOf(D).toPlainString();
			int dot = digits.indexOf('.');
			String wholeDigits = digits.substring(0, dot);
			int whole = new Integer(wholeDigits);
			String fractionDigits = digits.substring(digits.indexOf('.') + 1);
			Double fraction = new Double("0." + fractionDigits);
			if (fraction >= 0.5) {
				whole += 1;
			}
			// Padding leaves a digit before the point: round(0.25, 2) scales to 25, pads to "025"
			// and splits into 0.25.
			digits = new Integer(whole).toString();
			while (digits.length() <= t) digits = "0" + digits;
			digits = digits.substring(0, digits.length() - t) + "."
					+ digits.substring(digits.length() - t);
			d = new Double(digits);
		} catch (Exception ex) {
			// Any failure, such as a scaled value too large for an int, returns the input
			// unchanged.
			return v;
		}
		return d;
	}
}
