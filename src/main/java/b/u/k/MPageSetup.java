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
	public void setOrientation(int orientation) {
		if (orientation != this.orientation) {
			float w = width;
			width = height;
			height = w;
		}
		this.orientation = orientation;
		change = to -> to.setOrientation(orientation);
	}

	public int getOrientation() {
		return orientation;
	}

	public void setPageWidth(float width) {
		this.width = width;
		change = to -> to.setPageWidth(width);
	}

	public float getPageWidth() {
		return width;
	}

	public void setPageHeight(float height) {
		this.height = height;
		change = to -> to.setPageHeight(height);
	}

	public float getPageHeight() {
		return height;
	}

	public void setTopMargin(float top) {
		this.top = top;
		change = to -> to.setTopMargin(top);
	}

	public float getTopMargin() {
		return top;
	}

	public void setBottomMargin(float bottom) {
		this.bottom = bottom;
		change = to -> to.setBottomMargin(bottom);
	}

	public float getBottomMargin() {
		return bottom;
	}

	public void setLeftMargin(float left) {
		this.left = left;
		change = to -> to.setLeftMargin(left);
	}

	public float getLeftMargin() {
		return left;
	}

	public void setRightMargin(float right) {
		this.right = right;
		change = to -> to.setRightMargin(right);
	}

	public float getRightMargin() {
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
