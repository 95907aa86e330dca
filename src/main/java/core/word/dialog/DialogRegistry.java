package core.word.dialog;

/**
 * The built-in dialogs, by id.
 */
public class DialogRegistry {

	public int getCount() {
		return 0;
	}

	public DialogModel getDialog(int id) {
		return null;
	}
}
