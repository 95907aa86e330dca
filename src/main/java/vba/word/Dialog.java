/*
 * Represents one built-in Word dialog, linked through its base to its application and parent.
 */
package vba.word;

import core.word.dialog.DialogModel;

import vba.office.OfficeBaseImpl;

/**
 * One built-in dialog.
 */
public class Dialog extends OfficeBaseImpl {

	public Dialog(Object application, Object parent, DialogModel dialog, int id) {
		super(application, parent);
	}
}
