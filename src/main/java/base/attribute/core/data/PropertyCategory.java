package base.attribute.core.data;

/**
 * The categories a custom document property's value can have.
 */
public final class PropertyCategory {

	public static final String[] names = { "Text", "Date", "Number", "Yes or no" };

	private PropertyCategory() {
	}
}
