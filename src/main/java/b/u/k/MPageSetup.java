package b.u.k;

import java.util.function.Consumer;

/**
 * The page setup of a section: orientation, page size and margins, in points. A new one is a
 * portrait A4 page with margins of 72 points at the top and bottom and 90 at the sides.
 */
public class MPageSetup implements Cloneable {

	private int orientation = 1;

	private float width = 595.3f;

	private float height = 841.9f;

	private float top = 72;

	private float bottom = 72;

	private float left = 90;

	private float right = 90;

	/**
	 * Sets the value set last here, on another page setup.
	 */
	private Consumer<MPageSetup> change = to -> {
	};

	/**
	 * Orientation: 1 portrait, 0 landscape. Turning the page swaps its width and height.
	 */
	public void a(int orientation) {
		if (orientation != this.orientation) {
			float w = width;
			width = height;
			height = w;
		}
		this.orientation = orientation;
		change = to -> to.a(orientation);
	}

	public int b() {
		return orientation;
	}

	public void f(float width) {
		this.width = width;
		change = to -> to.f(width);
	}

	public float g() {
		return width;
	}

	public void h(float height) {
		this.height = height;
		change = to -> to.h(height);
	}

	public float i() {
		return height;
	}

	public void j(float top) {
		this.top = top;
		change = to -> to.j(top);
	}

	public float k() {
		return top;
	}

	public void l(float bottom) {
		this.bottom = bottom;
		change = to -> to.l(bottom);
	}

	public float m() {
		return bottom;
	}

	public void n(float left) {
		this.left = left;
		change = to -> to.n(left);
	}

	public float o() {
		return left;
	}

	public void p(float right) {
		this.right = right;
		change = to -> to.p(right);
	}

	public float q() {
		return right;
	}

	/**
	 * Gives another page setup the value set last on this one.
	 */
	public void copyChange(MPageSetup to) {
		change.accept(to);
	}

	public MPageSetup copy() {
		try {
			return (MPageSetup) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
