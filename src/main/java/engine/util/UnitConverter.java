package engine.util;

/**
 * Converts lengths between points and internal units. Internal units are view pixels at 100 %
 * zoom, 96 to the inch.
 */
public class UnitConverter {

	public static final float UNITS_PER_POINT = 96f / 72f;

	public static float toInternalUnits(float points) {
		return points * UNITS_PER_POINT;
	}
}
