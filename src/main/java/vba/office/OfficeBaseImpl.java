package vba.office;

/**
 * Base of the automation objects: every object knows its application and the object that made it.
 */
public class OfficeBaseImpl {

	private Object application;

	private Object parent;

	public OfficeBaseImpl(Object application, Object parent) {
		this.application = application;
		this.parent = parent;
	}

	public Object getApplication() {
		return application;
	}

	public Object getParent() {
		return parent;
	}
}
