package engine.draw;

/**
 * The line of a shape.
 */
public class LineAttribute {

	private float weight;

	/**
	 * Sets the line weight in points.
	 */
	public void Q(float weight) {
		this.weight = weight;
	}
}
