package emo.interfaces.ss.ma;

/**
 * One sheet of a workbook.
 */
public interface MWorksheet {
}
