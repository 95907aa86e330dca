package emo.system;

/**
 * The state of the suite's active view.
 */
public class ViewState {

	/**
	 * Set when the view's state changed and the view is to follow.
	 */
	public boolean stateChanged;
}
