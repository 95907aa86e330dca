package vba.excel;

/**
 * The vertical page breaks of a sheet.
 */
public class VPageBreaks {
}
