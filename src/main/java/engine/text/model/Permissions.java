package engine.text.model;

/**
 * Which edits a text document allows, by edit id.
 */
public class Permissions {

	public boolean isAllowed(int id) {
		return true;
	}
}
