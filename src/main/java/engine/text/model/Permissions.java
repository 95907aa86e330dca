package engine.text.model;

import java.util.HashSet;
import java.util.Set;

/**
 * Which edits a text document allows, by edit id (364 drawing shapes, 365 drawing canvases,
 * 571 OLE objects); every edit is allowed until it is denied.
 */
public class Permissions {

	private final Set<Integer> denied = new HashSet<>();

	public boolean isAllowed(int id) {
		return !denied.contains(id);
	}

	public void setAllowed(int id, boolean allowed) {
		if (allowed) {
			denied.remove(id);
		} else {
			denied.add(id);
		}
	}
}
