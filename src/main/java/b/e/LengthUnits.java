package b.e;

import engine.util.UnitConverter;

/**
 * Converts lengths in internal units to measurement units.
 */
public class LengthUnits {

	/**
	 * Points per measurement unit, by unit.
	 */
	private static final float[] POINTS = { 72f, 72f / 2.54f, 72f / 25.4f, 1f, 12f };

	/**
	 * @param unit 0 inches, 1 centimetres, 2 millimetres, 3 points, 4 picas
	 */
	public static float toUnit(int unit, float value) {
		return value / UnitConverter.UNITS_PER_POINT / POINTS[unit];
	}
}
