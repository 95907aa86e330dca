package b.u.i;

/**
 * A shape or group of shapes that has a z-order and a text layer.
 */
public interface MLayeredShape {

	/**
	 * The text layer: 4 behind the text, 5 in front of it.
	 */
	int getTextLayer();

	void setTextLayer(int layer);

	/**
	 * The last z-order command.
	 */
	int getZOrder();

	/**
	 * Runs a z-order command.
	 */
	void setZOrder(int command);
}
