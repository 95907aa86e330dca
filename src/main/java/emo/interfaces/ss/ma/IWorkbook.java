package emo.interfaces.ss.ma;

/**
 * A document as the workbook side sees it.
 */
public interface IWorkbook {
}
