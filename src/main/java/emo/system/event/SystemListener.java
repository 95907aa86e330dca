package emo.system.event;

/**
 * Hears the workbook, sheet and window events of the suite. A method that returns a boolean
 * gives false to stop what is about to happen.
 */
public interface SystemListener {

	boolean onWorkbookBeforePrint(SystemEvent e);

	boolean onWorkbookActivate(SystemEvent e);

	boolean onWorkbookBeforeSave(SystemEvent e);

	void onWorkbookDeactivate(SystemEvent e);

	void onWorkbookNewSheet(SystemEvent e);

	void onWorkbookOpen(SystemEvent e);

	boolean onWorkbookBeforeClose(SystemEvent e);

	void onWorkbookAddinInstall(SystemEvent e);

	void onWorkbookAddinUninstall(SystemEvent e);

	void onWorkbookSync(SystemEvent e);

	void onWorkbookNewChart(SystemEvent e);

	void onWorkbookAfterSave(SystemEvent e);

	void onSheetActivate(SystemEvent e);

	void onSheetDeactivate(SystemEvent e);

	void onSheetCalculate(SystemEvent e);

	void onSheetChange(SystemEvent e);

	void onSheetSelectionChange(SystemEvent e);

	void onSheetBeforeDoubleClick(SystemEvent e);

	void onSheetBeforeRightClick(SystemEvent e);

	void onWindowActivate(SystemEvent e);

	boolean onWindowDeactivate(SystemEvent e);

	boolean onWindowResize(SystemEvent e);
}
