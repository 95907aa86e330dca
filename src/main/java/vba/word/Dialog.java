package vba.word;

import core.word.dialog.DialogModel;

import vba.office.OfficeBaseImpl;

/**
 * One built-in dialog.
 */
public class Dialog extends OfficeBaseImpl {

	private final DialogModel dialog;

	private final int id;

	public Dialog(Object application, Object parent, DialogModel dialog, int id) {
		super(application, parent);
		this.dialog = dialog;
		this.id = id;
	}
}
