package vba.excel.event;

/**
 * Hears the workbook events of an Excel application.
 */
public interface ApplicationListener {

	void WorkbookBeforePrint(ApplicationEvent e);

	void WorkbookBeforeSave(ApplicationEvent e);

	void WorkbookOpen(ApplicationEvent e);

	void WorkbookBeforeClose(ApplicationEvent e);
}
