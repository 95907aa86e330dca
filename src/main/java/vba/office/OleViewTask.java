package vba.office;

/**
 * Shows an embedded application's document view inside the container it was started in.
 */
public class OleViewTask implements Runnable {

	private final Object application;

	public OleViewTask(Object application) {
		this.application = application;
	}

	public void run() {
		((AbstractApplication) application).getMainControl().showInContainer();
	}
}
