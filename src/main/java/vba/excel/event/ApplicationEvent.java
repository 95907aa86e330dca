package vba.excel.event;

import vba.excel.Workbook;

/**
 * A workbook event; a listener cancels what is about to happen by setting cancel.
 */
public class ApplicationEvent {

	private final Workbook workbook;

	private boolean cancel;

	public ApplicationEvent(Workbook workbook) {
		this.workbook = workbook;
	}

	public Workbook getWorkbook() {
		return workbook;
	}

	public boolean isCancel() {
		return cancel;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}
}
