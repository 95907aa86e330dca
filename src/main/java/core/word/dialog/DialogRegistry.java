package core.word.dialog;

import java.util.Map;
import java.util.TreeMap;

/**
 * The built-in dialogs, by id.
 */
public class DialogRegistry {

	private static final int[] IDS = { 1, 4, 6, 9, 10, 17, 51, 52, 53, 79, 93, 100, 101, 125, 138, 190 };

	private final Map<Integer, DialogModel> dialogs = new TreeMap<>();

	public DialogRegistry() {
		for (int id : IDS) {
			dialogs.put(id, new DialogModel());
		}
	}

	public int getCount() {
		return dialogs.size();
	}

	/**
	 * The dialog with that id, or null when there is none.
	 */
	public DialogModel getDialog(int id) {
		return dialogs.get(id);
	}
}
