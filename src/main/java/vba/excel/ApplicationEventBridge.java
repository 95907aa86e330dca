package vba.excel;

import emo.system.event.SystemEvent;
import emo.system.event.SystemListener;

import vba.excel.event.ApplicationEvent;
import vba.excel.event.ApplicationListener;

/**
 * Forwards system workbook events to an ApplicationListener. Only before-print, before-save, open
 * and before-close reach the listener; the other callbacks do nothing.
 */
final class ApplicationEventBridge implements SystemListener {

	final Application application;
	private final ApplicationListener listener;

	ApplicationEventBridge(Application application,
			ApplicationListener listener) {
		this.application = application;
		this.listener = listener;
	}

	public boolean onWorkbookBeforePrint(SystemEvent b) {
		Workbooks workbooks = application.getWorkbooks();
		int index = b.getIndex();
		// The event index selects the workbook through Workbooks.getWorkbook.
		Workbook workbook = workbooks.getWorkbook(index);
		ApplicationEvent event = new ApplicationEvent(workbook);
		listener.WorkbookBeforePrint(event);
		// Returns true unless the listener set cancel on the event.
		return !event.isCancel();
	}

	public boolean onWorkbookActivate(SystemEvent b) {
		// Always false, without calling the listener.
		return false;
	}

	public boolean onWorkbookBeforeSave(SystemEvent b) {
		Workbooks workbooks = application.getWorkbooks();
		int index = b.getIndex();
		Workbook workbook = workbooks.getWorkbook(index);
		ApplicationEvent event = new ApplicationEvent(workbook);
		listener.WorkbookBeforeSave(event);
		return !event.isCancel();
	}

	public void onWorkbookDeactivate(SystemEvent b) {
	}

	public void onWorkbookNewSheet(SystemEvent b) {
	}

	public void onWorkbookOpen(SystemEvent b) {
		Workbooks workbooks = application.getWorkbooks();
		int index = b.getIndex();
		Workbook workbook = workbooks.getWorkbook(index);
		ApplicationEvent event = new ApplicationEvent(workbook);
		// Open has no return value, so a cancel set by the listener is not read.
		listener.WorkbookOpen(event);
	}

	public boolean onWorkbookBeforeClose(SystemEvent b) {
		Workbooks workbooks = application.getWorkbooks();
		int index = b.getIndex();
		Workbook workbook = workbooks.getWorkbook(index);
		ApplicationEvent event = new ApplicationEvent(workbook);
		listener.WorkbookBeforeClose(event);
		// Same rule as print and save: a cancelled close returns false.
		return !event.isCancel();
	}

	public void onWorkbookAddinInstall(SystemEvent b) {
	}

	public void onWorkbookAddinUninstall(SystemEvent b) {
	}

	public void onWorkbookSync(SystemEvent b) {
	}

	public void onWorkbookNewChart(SystemEvent b) {
	}

	public void onWorkbookAfterSave(SystemEvent b) {
	}

	public void onSheetActivate(SystemEvent b) {
	}

	public void onSheetDeactivate(SystemEvent b) {
	}

	public void onSheetCalculate(SystemEvent b) {
	}

	public void onSheetChange(SystemEvent b) {
	}

	public void onSheetSelectionChange(SystemEvent b) {
	}

	public void onSheetBeforeDoubleClick(SystemEvent b) {
	}

	public void onSheetBeforeRightClick(SystemEvent b) {
	}

	public void onWindowActivate(SystemEvent b) {
	}

	public boolean onWindowDeactivate(SystemEvent b) {
		return false;
	}

	public boolean onWindowResize(SystemEvent b) {
		return false;
	}

}
