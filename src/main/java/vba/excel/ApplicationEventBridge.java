/*
 * Turns system workbook events into calls on an ApplicationListener. The print, save, open and
 * close handlers share one path: they read the event index, fetch that workbook from the
 * application's Workbooks, wrap it in an ApplicationEvent and pass it to the listener. The
 * before-print, before-save and before-close handlers then return the inverse of the event's
 * cancel flag. The other handlers do not reach the listener. Both the application and the listener
 * are fixed at construction.
 */
package vba.excel;

import emo.system.event.SystemEvent;
import emo.system.event.SystemListener;

import vba.excel.event.ApplicationEvent;
import vba.excel.event.ApplicationListener;

final class ApplicationEventBridge implements SystemListener {

	/**
	 * Package-private, unlike the listener field, so code elsewhere in the package can read it.
	 */
	final Application application;
	private final ApplicationListener listener;

	ApplicationEventBridge(Application application,
			ApplicationListener listener) {
		this.application = application;
		this.listener = listener;
	}

	/**
	 * Returns true when the listener leaves cancel unset and false when it sets it, so a listener
	 * vetoes the print by setting cancel on the event.
	 */
	public boolean onWorkbookBeforePrint(SystemEvent e) {
		Workbooks workbooks = application.getWorkbooks();
		int index = e.getIndex();
		Workbook workbook = workbooks.getWorkbook(index);
		ApplicationEvent event = new ApplicationEvent(workbook);
		listener.WorkbookBeforePrint(event);
		return !event.isCancel();
	}

	/**
	 * Answers false without building an event or calling the listener.
	 */
	public boolean onWorkbookActivate(SystemEvent e) {
		return false;
	}

	public boolean onWorkbookBeforeSave(SystemEvent e) {
		Workbooks workbooks = application.getWorkbooks();
		int index = e.getIndex();
		Workbook workbook = workbooks.getWorkbook(index);
		ApplicationEvent event = new ApplicationEvent(workbook);
		listener.WorkbookBeforeSave(event);
		return !event.isCancel();
	}

	public void onWorkbookDeactivate(SystemEvent e) {
	}

	public void onWorkbookNewSheet(SystemEvent e) {
	}

	/**
	 * Unlike the before-handlers, the event's cancel flag is never read, so an open cannot be
	 * vetoed here.
	 */
	public void onWorkbookOpen(SystemEvent e) {
		Workbooks workbooks = application.getWorkbooks();
		int index = e.getIndex();
		Workbook workbook = workbooks.getWorkbook(index);
		ApplicationEvent event = new ApplicationEvent(workbook);
		listener.WorkbookOpen(event);
	}

	public boolean onWorkbookBeforeClose(SystemEvent e) {
		Workbooks workbooks = application.getWorkbooks();
		int index = e.getIndex();
		Workbook workbook = workbooks.getWorkbook(index);
		ApplicationEvent event = new ApplicationEvent(workbook);
		listener.WorkbookBeforeClose(event);
		return !event.isCancel();
	}

	public void onWorkbookAddinInstall(SystemEvent e) {
	}

	public void onWorkbookAddinUninstall(SystemEvent e) {
	}

	public void onWorkbookSync(SystemEvent e) {
	}

	public void onWorkbookNewChart(SystemEvent e) {
	}

	public void onWorkbookAfterSave(SystemEvent e) {
	}

	public void onSheetActivate(SystemEvent e) {
	}

	public void onSheetDeactivate(SystemEvent e) {
	}

	public void onSheetCalculate(SystemEvent e) {
	}

	public void onSheetChange(SystemEvent e) {
	}

	public void onSheetSelectionChange(SystemEvent e) {
	}

	public void onSheetBeforeDoubleClick(SystemEvent e) {
	}

	public void onSheetBeforeRightClick(SystemEvent e) {
	}

	public void onWindowActivate(SystemEvent e) {
	}

	/**
	 * Answers false, as do onWindowResize and onWorkbookActivate, without consulting the listener.
	 */
	public boolean onWindowDeactivate(SystemEvent e) {
		return false;
	}

	public boolean onWindowResize(SystemEvent e) {
		return false;
	}

}
