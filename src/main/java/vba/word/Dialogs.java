/*
 * Gives macro code access to the application's dialogs. The count comes straight from the
 * DialogRegistry, and item translates a macro-level dialog number into the registry's own id
 * before wrapping the model in a Dialog.
 */
package vba.word;

import core.word.dialog.DialogModel;
import core.word.dialog.DialogRegistry;

import vba.office.MacroRunException;
import vba.office.OfficeBaseImpl;

public class Dialogs extends OfficeBaseImpl {
	private DialogRegistry dialogs;

	public Dialogs(Application app, Object parent, DialogRegistry dialogs) {
		super(app, parent);
		this.dialogs = dialogs;
	}

	public int getCount() {
		return this.dialogs.getCount();
	}

	/**
	 * Only the numbers listed below are accepted, and any other throws MacroRunException. The
	 * Dialog returned carries the translated id, not the number the caller passed.
	 */
	public Dialog item(int index) {
		int id = -1;
		// map the macro dialog constant to the internal dialog id
		switch (index) {
		case 79:
			id = 79;
			break;
		case 80:
			id = 1;
			break;
		case 83:
			id = 4;
			break;
		case 84:
			id = 6;
			break;
		case 88:
			id = 9;
			break;
		case 98:
			id = 17;
			break;
		case 112:
			id = 51;
			break;
		case 117:
			id = 52;
			break;
		case 122:
			id = 53;
			break;
		case 163:
			id = 125;
			break;
		case 166:
			id = 101;
			break;
		case 168:
			id = 100;
			break;
		case 174:
			id = 138;
			break;
		case 178:
			id = 10;
			break;
		case 202:
			id = 190;
			break;
		case 294:
			id = 93;
			break;
		default:
			throw new MacroRunException("not yet implements!");
		}
		DialogModel dialog = dialogs.getDialog(id);
		return new Dialog(this.getApplication(), this.getParent(), dialog,
				id);
	}
}
