package b.e;

/**
 * Converts lengths in internal units to measurement units.
 */
public class a5 {

	/**
	 * @param unit 0 inches, 1 centimetres, 2 millimetres, 3 points, 4 picas
	 */
	public static float c(int unit, float value) {
		return value;
	}
}
