/*
 * Wraps one suite document handle as a workbook in the automation object model; its name comes
 * from the handle.
 */
package vba.excel;

import emo.doors.DocumentHandle;

import vba.office.OfficeBaseImpl;

/**
 * One open workbook.
 */
public class Workbook extends OfficeBaseImpl {

	private final DocumentHandle handle;

	public Workbook(Object application, Object parent, DocumentHandle handle) {
		super(application, parent);
		this.handle = handle;
	}

	public String getName() {
		return handle.getName();
	}
}
