package b.u.k;

/**
 * The page setup of a section: orientation, page size and margins, in points.
 */
public class b3 {

	private int orientation;

	private float width;

	private float height;

	private float top;

	private float bottom;

	private float left;

	private float right;

	/**
	 * Orientation: 1 portrait, 0 landscape.
	 */
	public void a(int orientation) {
		this.orientation = orientation;
	}

	public int b() {
		return orientation;
	}

	public void f(float width) {
		this.width = width;
	}

	public float g() {
		return width;
	}

	public void h(float height) {
		this.height = height;
	}

	public float i() {
		return height;
	}

	public void j(float top) {
		this.top = top;
	}

	public float k() {
		return top;
	}

	public void l(float bottom) {
		this.bottom = bottom;
	}

	public float m() {
		return bottom;
	}

	public void n(float left) {
		this.left = left;
	}

	public float o() {
		return left;
	}

	public void p(float right) {
		this.right = right;
	}

	public float q() {
		return right;
	}
}
