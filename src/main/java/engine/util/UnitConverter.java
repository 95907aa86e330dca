package engine.util;

/**
 * Converts lengths between points and internal units.
 */
public class UnitConverter {

	public static float toInternalUnits(float points) {
		return points;
	}
}
